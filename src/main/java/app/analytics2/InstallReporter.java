/*
 * Reports an app install. After a device support check it builds a request to the URL stored under
 * installs with the current credentials, merges any extra parameters, sets two builder flags and
 * sends the request on a new thread. An unsupported device gets only a log line and no request is
 * built.
 */
package app.analytics2;

import android.content.Context;
import android.util.Log;

import app.callbacks.ErrorCode;
import app.logging.LogHolder;
import app.logging.FyberLogger;
import app.tracking.AnalyticsTracker;
import offerwall.config.ResourceRegistry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InstallReporter {

    /**
     * Extra install parameters; the appId constructor leaves this null, and reportInstall then
     * skips the merge.
     */
    public LinkedHashMap extras;

    public InstallReporter(String appId) {
        // The app id is only checked here and is not stored.
        if (AppHelpers.isBlank(appId)) {
            throw new IllegalArgumentException("App id cannot be null nor empty.");
        }
    }

    public InstallReporter() {
        this.extras = new LinkedHashMap();
    }

    public final void reportInstall(Context context) {
        if (!SupportChecker.isSupported()) {
            ErrorCode error = ErrorCode.DEVICE_NOT_SUPPORTED;
            // The message goes through the library logger when it is force-enabled, and otherwise
            // through android.util.Log at info level.
            if (FyberLogger.forceEnabled) {
                FyberLogger.info("InstallReporter", error.message);
            } else {
                Log.i("InstallReporter", error.message);
            }

            return;
        }

        SupportChecker.initialize(context);

        AppCredentials status = ResourceRegistry.getConfigurations().status;

        LogHolder logHolder = LogHolder.instance;
        logHolder.getClass();

        String uri = AppHelpers.isBlank(null) ?
                (String) logHolder.delegate.get("installs") : null;

        RequestBuilder requestBuilder = new RequestBuilder(uri, status);

        Map<String, Object> installParams = extras;
        if (installParams != null && !installParams.isEmpty()) {
            if (requestBuilder.params == null) {
                requestBuilder.params = new HashMap<String, Object>();
            }

            requestBuilder.params.putAll(installParams);
        }

        requestBuilder.flagF = true;
        requestBuilder.flagH = true;

        // The report is sent on a background thread.
        MultiTask multiTask = new MultiTask(0, requestBuilder, new AnalyticsTracker(null));
        new Thread(multiTask).start();
    }
}
