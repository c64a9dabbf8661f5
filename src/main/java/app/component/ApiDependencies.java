/*
 * Holds one AppComponent2 reference, fixed at construction, for later use.
 */
package app.component;

public final class ApiDependencies {
    public final AppComponent2 dependencies;

    public ApiDependencies(AppComponent2 dependencies) {
        this.dependencies = dependencies;
    }
}
