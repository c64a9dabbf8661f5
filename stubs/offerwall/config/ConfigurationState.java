// Stand-in for the Fyber offerwall SDK's configuration state (not served by any registry). The SDK
// is never started here, so only the default state exists.
package offerwall.config;

public final class ConfigurationState {
    public static final ConfigurationState DEFAULT = new ConfigurationState();

    private ConfigurationState() {
    }
}
