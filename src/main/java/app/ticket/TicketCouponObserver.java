/*
 * A single LiveData observer class that serves four streams of the coupon box activity. The kind
 * fixed at construction decides which forwarding method receives each new value and which type
 * that value is cast to.
 */
package app.ticket;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketCouponBoxActivity;

import java.util.List;

public final class TicketCouponObserver implements Observer {
    public final int kind;
    public final EltetecKtTicketCouponBoxActivity activity;
    public TicketCouponObserver(final EltetecKtTicketCouponBoxActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        final EltetecKtTicketCouponBoxActivity activity = this.activity;
        // 0 forwards a coupon list, 1 an ApiError and 2 a Boolean dialog state; any other kind
        // treats the value as a coupon code string. A value of the wrong type for its kind fails
        // with ClassCastException.
        switch (kind) {
            case 0: {
                EltetecKtTicketCouponBoxActivity.forwardCouponList(activity, (List) o);
                return;
            }
            case 1: {
                EltetecKtTicketCouponBoxActivity.forwardNotice(activity, (ApiError) o);
                return;
            }
            case 2: {
                EltetecKtTicketCouponBoxActivity.forwardDialogState(activity, (Boolean) o);
                return;
            }
            default: {
                EltetecKtTicketCouponBoxActivity.forwardCouponCode(activity, (String) o);
                return;
            }
        }
    }
}
