// Stand-in for the Tapjoy offerwall SDK (com.tapjoy.Tapjoy), which no public registry serves. Connecting and
// setting the user succeed at once; placements come from TJPlacement, which has no content to show.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public final class Tapjoy {
    private static boolean connected;

    private Tapjoy() {}

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        connected = true;
        if (listener != null) listener.onConnectSuccess();
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity activity) {}

    public static void setDebugEnabled(boolean enable) {}

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {}

    public static void setUserID(String userId) {}

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        if (listener != null) listener.onSetUserIDSuccess();
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }
}
