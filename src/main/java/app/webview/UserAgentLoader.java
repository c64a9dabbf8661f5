/*
 * Reads the device's default WebView user agent and hands it to a caller-supplied consumer. It
 * then stores the value in the Vungle repository as a Cookie whose id and value key are both
 * "userAgent". fetchUserAgent does this synchronously on the calling thread, with saveUserAgent as
 * its persistence step.
 */
package app.webview;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;

import androidx.core.util.Consumer;

import com.vungle.warren.VungleLogger;
import com.vungle.warren.model.Cookie;
import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.Repository;

public class UserAgentLoader
{
    private final String tag;
    private final Context context;
    private final Repository database;
    
    public UserAgentLoader(final Context context, final Repository database) {
        // The simple class name serves as the log tag for both error messages.
        this.tag = UserAgentLoader.class.getSimpleName();
        this.context = context;
        this.database = database;
    }
    
    private void saveUserAgent(final String s) throws DatabaseHelper.DBException {
        final Cookie cookie = new Cookie("userAgent");
        cookie.putValue("userAgent", s);
        this.database.save(cookie);
    }
    
    public void fetchUserAgent(final Consumer<String> consumer) {
        try {
            final String defaultUserAgent = WebSettings.getDefaultUserAgent(this.context);
            // The consumer is called before the save, so a database failure does not keep the
            // value from the caller.
            consumer.accept(defaultUserAgent);
            this.saveUserAgent(defaultUserAgent);
        }
        catch (Exception ex) {
            // Database and WebView failures only get a log line; a failure before the consumer was
            // called ends with the consumer receiving null.
            if (ex instanceof DatabaseHelper.DBException) {
                VungleLogger.error(this.tag, "Ran into database issue");
            }
            if (ex instanceof AndroidRuntimeException) {
                VungleLogger.error(this.tag, "WebView could be missing here");
            }
            // A DBException can only come from saveUserAgent, after the consumer already received
            // the value, which is why it does not trigger the null callback.
            if (!(ex instanceof DatabaseHelper.DBException)) {
                consumer.accept(null);
            }
        }
    }
}
