// Stand-in for the Fyber offerwall SDK's device and location helper (not served by any registry):
// whether the device can run the SDK, and the location providers that user data may read.
package app.analytics2;

import android.content.Context;
import android.location.LocationManager;

import java.util.LinkedList;

import app.billing2.DeviceSupport;
import offerwall.config.FyberConfigurations;

public final class SupportChecker {
    public final LocationManager locationManager;
    public final LinkedList<String> providers = new LinkedList<>();

    private SupportChecker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            providers.addAll(locationManager.getProviders(true));
        }
    }

    public static boolean isSupported() {
        return DeviceSupport.isSupported();
    }

    /** Makes the checker of this context the one the configuration hands to requests. */
    public static void initialize(Context context) {
        FyberConfigurations.instance.supportChecker = new SupportChecker(context.getApplicationContext());
    }
}
