/*
 * One instance is registered per LiveData stream of TicketDetailActivity. The kind fixed at
 * construction decides both how the untyped value is cast and which package-private handler of the
 * screen receives it.
 */
package app.offerwall.ui;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.TicketCoupon;

// Forwards a view-model update to the detail screen according to the observed kind.
public final class DetailItemObserver implements Observer {
    public final int kind;
    public final TicketDetailActivity activity;

    public DetailItemObserver(TicketDetailActivity ticketDetailActivity, int kind) {
        this.kind = kind;
        this.activity = ticketDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        TicketDetailActivity ticketDetailActivity = this.activity;
        // Kind 0 carries a TicketCoupon and 1 an ApiError; every other kind, such as the 2 used
        // for loading, carries a Boolean. Pairing a kind with the wrong stream fails at the cast.
        switch (kind) {
            case 0:
                ticketDetailActivity.handleItem((TicketCoupon) obj);
                return;
            case 1:
                ticketDetailActivity.showErrorAndFinish((ApiError) obj);
                return;
            default:
                ticketDetailActivity.setLoadingVisible((Boolean) obj);
                return;
        }
    }
}
