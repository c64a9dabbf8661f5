// Stand-in for Fyber's offerwall screen (com.fyber.ads.ofw.OfferWallActivity), which no public registry serves.
// There is no offerwall here: the screen ends at once with RESULT_CANCELED and grants nothing. Its loading dialog
// (e), message handler (i) and close step (a) are the members the app's handlers touch.
package com.fyber.ads.ofw;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class OfferWallActivity extends Activity {
    public Dialog e;
    public final Handler i = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(this);
    }

    public static void a(OfferWallActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
