/*
 * Keeps the given AppComponent2 in one final field, unchanged after construction.
 */
package app.component;

public final class ServerDependencies {
    public final AppComponent2 dependencies;

    public ServerDependencies(AppComponent2 dependencies) {
        this.dependencies = dependencies;
    }
}
