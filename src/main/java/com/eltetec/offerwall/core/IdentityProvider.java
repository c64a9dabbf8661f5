package com.eltetec.offerwall.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Looks up the device's advertising id for the offerwall's requests. Google Play services' ad id
 * client is not part of this build, so the id reads as the zeroed id Android reports for a user who
 * has opted out of ad personalisation; offers stay unpersonalised.
 */
public final class IdentityProvider {
    public static final String ZEROED_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000";

    private IdentityProvider() {
    }

    public interface IdentityCallback {
        void onSuccess(IdentityResult identity);

        void onFailure(Exception exception);
    }

    public static final class IdentityResult {
        private final String advId;

        IdentityResult(String advId) {
            this.advId = advId;
        }

        public String getAdvId() {
            return advId;
        }
    }

    /** Answers on the main thread, where the offerwall's view models are updated. */
    public static void fetchIdentity(Context context, IdentityCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null) {
                callback.onFailure(new IllegalArgumentException("context"));
            } else {
                callback.onSuccess(new IdentityResult(ZEROED_ADVERTISING_ID));
            }
        });
    }
}
