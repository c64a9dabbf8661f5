// Stand-in for the Fyber offerwall SDK's session (Fyber.with(...).start()), not served by any registry.
// It keeps the credentials it is given but reaches no server: starting it registers nothing with
// ResourceRegistry, so offerwall requests report that the SDK is not started and show no offers.
package offerwall;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OfferwallSession {
    private static final Map<String, OfferwallSession> SESSIONS = new HashMap<>();

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Builder builder;
    private final Settings settings = new Settings();

    private OfferwallSession(String appId) {
        builder = new Builder(appId);
    }

    /** One session per app id. */
    public static synchronized OfferwallSession with(String appId, Activity activity) {
        OfferwallSession session = SESSIONS.get(appId);
        if (session == null) {
            session = new OfferwallSession(appId);
            SESSIONS.put(appId, session);
        }
        return session;
    }

    public Settings start() {
        started.set(true);
        settings.userId = builder.credentials.userId;
        return settings;
    }

    public static final class Builder {
        public final Credentials credentials = new Credentials();

        Builder(String appId) {
            credentials.appId = appId;
        }
    }

    public static final class Credentials {
        public String appId;
        public String userId;
        public String securityToken;
    }

    public static final class Settings {
        public String userId;

        public void updateUserId(String userId) {
            this.userId = userId;
        }
    }
}
