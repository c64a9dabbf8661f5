/*
 * Wraps a single AppComponent2 in a final public field set once.
 */
package app.component;

public final class DeviceDependencies {
    public final AppComponent2 dependencies;

    public DeviceDependencies(AppComponent2 dependencies) {
        this.dependencies = dependencies;
    }
}
