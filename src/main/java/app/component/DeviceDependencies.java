package app.component;

/**
 * Holds one Dependencies reference, fixed at construction.
 */
public final class DeviceDependencies {
    public final Dependencies dependencies;

    public DeviceDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
