// Stand-in for the Fyber offerwall SDK's request URL builder (not served by any registry): the
// endpoint with the credentials, the event, the session and the extra parameters as its query.
package app.analytics2;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class RequestBuilder {
    public final String url;
    public final AppCredentials credentials;
    public String eventName;
    public String sessionId;
    public HashMap<String, Object> params;
    /** Parts the request asks for (set by the configured actions); the stand-in sends none of them. */
    public boolean flagF;
    public boolean flagG;
    public boolean flagH;
    public boolean flagI;

    public RequestBuilder(String url, AppCredentials credentials) {
        this.url = url;
        this.credentials = credentials;
    }

    /** The request URL, or null when the SDK has no endpoint for the request. */
    public String build() {
        if (url == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (credentials != null && credentials.appId != null) {
            builder.appendQueryParameter("appid", credentials.appId);
        }
        if (eventName != null) {
            builder.appendQueryParameter("event", eventName);
        }
        if (sessionId != null) {
            builder.appendQueryParameter("session_id", sessionId);
        }
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
