/*
 * Routes updates the same way as the detail-screen observer but for TicketListActivity: each
 * instance keeps a fixed kind that picks both the cast and the handler for values from the product
 * list, error or loading stream.
 */
package app.offerwall.ui;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;

import java.util.List;

// Forwards a view-model update to the list screen according to the observed kind.
public final class ListItemObserver implements Observer {
    public final int kind;
    public final TicketListActivity activity;

    public ListItemObserver(TicketListActivity ticketListActivity, int kind) {
        this.kind = kind;
        this.activity = ticketListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        TicketListActivity ticketListActivity = this.activity;
        // Kind 0 expects a List of items, 1 an ApiError and any other kind a Boolean loading flag;
        // the raw List is passed on without checking its elements.
        switch (kind) {
            case 0:
                ticketListActivity.updateList((List) obj);
                return;
            case 1:
                ticketListActivity.showErrorAndFinish((ApiError) obj);
                return;
            default:
                ticketListActivity.setLoadingVisible((Boolean) obj);
                return;
        }
    }
}
