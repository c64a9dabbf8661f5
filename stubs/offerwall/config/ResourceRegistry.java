// Stand-in for the Fyber offerwall SDK's registry of the started SDK (credentials and request
// executor), not served by any registry. Nothing starts the SDK here, so the credentials stay EMPTY.
package offerwall.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.analytics2.AppCredentials;

public final class ResourceRegistry {
    private static final ResourceRegistry INSTANCE = new ResourceRegistry();

    public volatile AppCredentials credentials = AppCredentials.EMPTY;
    public final Executor executor = Executors.newSingleThreadExecutor();

    private ResourceRegistry() {
    }

    public static ResourceRegistry getInstance() {
        return INSTANCE;
    }

    /** The configuration of the started SDK; never started here, so the inert one. */
    public static FyberConfigurations getConfigurations() {
        return FyberConfigurations.instance;
    }
}
