/*
 * Builds domain parameters on the first get call and returns that instance afterwards.
 * Synchronization means concurrent callers trigger create only once.
 */
package crypto.ecparams;

public abstract class LazyParameters {
    public DomainParameters parameters;

    public abstract DomainParameters create();

    public final synchronized DomainParameters get() {
        DomainParameters domainParameters;
        // If create returns null, it runs again on the next get.
        if (this.parameters == null) {
            this.parameters = create();
        }
        domainParameters = this.parameters;
        return domainParameters;
    }
}
