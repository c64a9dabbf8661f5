package app.component;

/**
 * Holds one Dependencies reference, fixed when constructed.
 */
public final class ImageInspectorDependencies {
    public final Dependencies dependencies;

    public ImageInspectorDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
