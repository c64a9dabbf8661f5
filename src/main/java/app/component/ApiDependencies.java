package app.component;

/**
 * Holds one Dependencies reference, assigned only in the constructor.
 */
public final class ApiDependencies {
    public final Dependencies dependencies;

    public ApiDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
