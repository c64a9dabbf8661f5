// Stand-in for the Adjust attribution SDK (com.adjust.sdk.Adjust), which no public registry serves.
// Only the calls the app makes; nothing is recorded or sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {}

    public static void trackEvent(AdjustEvent event) {}

    public static void onResume() {}

    public static void onPause() {}
}
