// Stand-in for the Adjust SDK's install-referrer receiver (com.adjust.sdk.AdjustReferrerReceiver): takes the broadcast and reports nothing.
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AdjustReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}
