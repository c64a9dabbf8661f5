/*
 * Process-wide configuration holder reached through the static instance, with a Handler on the
 * main looper. The constructor starts in the DEFAULT state with EMPTY credentials and a null
 * processor and support checker, and requester and requestParams stay null until assigned.
 */
package offerwall.config;

import android.os.Handler;
import android.os.Looper;

import app.analytics2.AdapterItemsObserver;
import app.analytics2.AppCredentials;
import app.analytics2.SupportChecker;
import app.inapp.view.ScreenTracker;
import app.request.RequestParameters;

public final class FyberConfigurations {
    public final ConfigurationState state;
    public AppCredentials status;
    public final AdapterItemsObserver processor;
    public final static FyberConfigurations instance = new FyberConfigurations();
    public ScreenTracker requester;
    public SupportChecker supportChecker;
    public RequestParameters requestParams;
    /**
     * Work posted here runs on the main (UI) thread.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public FyberConfigurations() {
        state = ConfigurationState.DEFAULT;
        supportChecker = null;
        processor = null;
        status = AppCredentials.EMPTY;
    }
}
