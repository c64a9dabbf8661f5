/*
 * Drops any click within 500 ms of the previous click on this listener; only clicks after that gap
 * reach onSafeClick.
 */
package com.eltetec.offerwall.core;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {

    private static final long CLICK_INTERVAL = 500;
    private long lastClickTime;

    public abstract void onSafeClick(View v);


    @Override
    public final void onClick(View v) {
        long elapsedRealtime = SystemClock.uptimeMillis();
        long elapsedTime = elapsedRealtime - lastClickTime;
        // Updated even for dropped clicks. For example, taps at 1000, 1300 and 1900 ms run only
        // the third, since its gap is 600 ms.
        lastClickTime = elapsedRealtime;

        if (elapsedTime <= CLICK_INTERVAL) {
            return;
        }

        onSafeClick(v);
    }
}
