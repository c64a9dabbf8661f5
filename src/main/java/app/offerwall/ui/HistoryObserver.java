/*
 * Forwards LiveData values from FilterListActivity's view model to that activity's static
 * handlers, with index choosing both the handler and the cast applied to the value.
 */
package app.offerwall.ui;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.OfferData;

public final class HistoryObserver implements Observer {
    public final int index;

    public final FilterListActivity target;

    public HistoryObserver(FilterListActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    // Dispatches the observed value to the handler selected by index
    @Override
    public final void onChanged(Object message) {
        // Index 0 expects an Integer total, 1 an OfferData result and 2 an ApiError; 3 and every
        // other index treat the value as a Boolean loading flag, so a mismatched index fails the
        // cast with ClassCastException.
        switch (this.index) {
            case 0:
                FilterListActivity.onDetailEvent(this.target, (Integer) message);
                return;
            case 1:
                FilterListActivity.onSummaryChanged(this.target, (OfferData) message);
                return;
            case 2:
                FilterListActivity.onErrorEvent(this.target, (ApiError) message);
                return;
            default:
                FilterListActivity.onLoadingEvent(this.target, (Boolean) message);
                return;
        }
    }
}
