/*
 * Carries one AppComponent2, passed to the constructor and kept in a final field.
 */
package app.component;

public final class ImageInspectorDependencies {
    public final AppComponent2 dependencies;

    public ImageInspectorDependencies(AppComponent2 dependencies) {
        this.dependencies = dependencies;
    }
}
