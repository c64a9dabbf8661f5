// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds); play-services-ads is not on
// Maven Central. Initializing loads no ad network: no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
