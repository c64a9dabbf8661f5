// Stand-in for the Fyber offerwall SDK's table of endpoint URLs (not served by any registry). The
// SDK is never started here, so no endpoint is registered and every lookup answers null.
package app.analytics2;

import java.util.HashMap;
import java.util.Map;

public final class LogSink {
    public final int kind;
    private final Map<String, String> urls = new HashMap<>();

    public LogSink(int kind) {
        this.kind = kind;
    }

    /** The endpoint URL registered for key, or null. */
    public Object get(String key) {
        return urls.get(key);
    }
}
