/*
 * Routes a LiveData value to one of four static dispatch methods on TicketCouponActivity, picked
 * by the type fixed at construction, and casts the value to Boolean or ApiError to match.
 */
package app.offerwall.ui;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;

public final class OfferwallActivityObserver implements Observer {
    // Selects which view-model stream of the activity this observer handles.
    public final int type;
    public final TicketCouponActivity activity;

    public OfferwallActivityObserver(TicketCouponActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        TicketCouponActivity activity = this.activity;
        switch (type) {
            case 0:
                TicketCouponActivity.dispatchCouponUsed(activity, (Boolean) value);
                return;
            case 1:
                TicketCouponActivity.dispatchCouponResult(activity, (Boolean) value);
                return;
            case 2:
                TicketCouponActivity.dispatchCouponError(activity, (ApiError) value);
                return;
            // Any type other than 0, 1 or 2 lands here, so an unexpected type is treated as a
            // loading flag. A value that is not a Boolean then fails the cast with
            // ClassCastException.
            default:
                TicketCouponActivity.dispatchCouponLoading(activity, (Boolean) value);
                return;
        }
    }
}
