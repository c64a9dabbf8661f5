// Stand-in for the Cashslide SDK's install-referrer receiver (kr.co.cashslide.ReferrerReceiver): takes the broadcast
// and reports nothing.
package kr.co.cashslide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}
