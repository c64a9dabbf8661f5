package offerwall.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.analytics2.AdapterItemsObserver;
import app.analytics2.AppCredentials;
import app.analytics2.AppHelpers;
import app.analytics2.SupportChecker;
import app.hashing.HashUtils;
import app.inapp.view.ScreenTracker;
import app.logging.Logger2;
import app.messages.SdkMessage;
import app.request.RequestParameters;

import java.util.UUID;

public final class FyberConfigurations {
    public final ConfigurationState state;
    public AppCredentials status;
    public final AdapterItemsObserver processor;
    public final static FyberConfigurations instance = new FyberConfigurations();
    public ScreenTracker requester;
    public SupportChecker supportChecker;
    public RequestParameters requestParams;
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Inert configuration: the default state, no processor, empty credentials; requester and
     * requestParams stay null.
     */
    public FyberConfigurations() {
        state = ConfigurationState.DEFAULT;
        supportChecker = null;
        processor = null;
        status = AppCredentials.EMPTY;
    }

    public FyberConfigurations(final String aApplicationId, final Context applicationContext) {
        // On an unsupported device only the notice is logged; state falls back to DEFAULT,
        // processor is null and requester stays null.
        if (SupportChecker.isDeviceSupported()) {
            state = new ConfigurationState();
            processor = new AdapterItemsObserver();
            requester = new ScreenTracker(1);
        } else {
            String message = SdkMessage.DEVICE_NOT_SUPPORTED.text;
            if (Logger2.isEnabled()) {
                Logger2.info("Configurations", message);
            } else {
                Log.i("Configurations", message);
            }
            state = ConfigurationState.DEFAULT;
            processor = null;
        }
        status = AppCredentials.EMPTY;
        RequestParameters requestParameters = new RequestParameters(aApplicationId);
        String userId;
        // Reuse the stored generated user id, or create and store a new one
        synchronized (AppHelpers.class) {
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("FyberPreferences", 0);
            userId = sharedPreferences.getString("STATE_GENERATED_USERID_KEY", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                String hashed = HashUtils.sha1(userId);
                // If sha1 gives null or "nosha1", the raw UUID string becomes the stored id.
                if (hashed != null && !hashed.equals("nosha1")) {
                    userId = hashed;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("STATE_GENERATED_USERID_KEY", userId);
                // commit() writes synchronously, so the id is saved before the lock is released.
                editor.commit();
            }
        }
        requestParameters.userId = userId;
        requestParams = requestParameters;
    }
}
