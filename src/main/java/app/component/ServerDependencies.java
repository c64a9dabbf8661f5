package app.component;

/**
 * Holds one Dependencies reference, set once in the constructor.
 */
public final class ServerDependencies {
    public final Dependencies dependencies;

    public ServerDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
