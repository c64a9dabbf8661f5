/*
 * Handler callback for the offer wall activity. It acts on message codes 2020 and 2023 and returns
 * false for every other code.
 */
package offerwall;

import android.os.Handler;
import android.os.Message;

import com.fyber.ads.ofw.OfferWallActivity;

public final class OfferWallMessageHandler implements Handler.Callback {
    public final OfferWallActivity activity;

    public OfferWallMessageHandler(OfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        OfferWallActivity offerWallActivity = this.activity;
        // Both codes end in the same OfferWallActivity.a call. 2023 first removes any queued 2020
        // messages through the activity's i field, so those do not trigger the call again.
        if (what != 2020) {
            if (what != 2023) {
                return false;
            }
            offerWallActivity.i.removeMessages(2020);
        }
        OfferWallActivity.a(offerWallActivity);
        return true;
    }
}
