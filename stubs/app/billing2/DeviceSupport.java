// Stand-in for the Fyber offerwall SDK's device check (not served by any registry).
package app.billing2;

import android.os.Build;

public final class DeviceSupport {
    private DeviceSupport() {
    }

    /** The SDK runs from Android 4.1 (API 16) on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
