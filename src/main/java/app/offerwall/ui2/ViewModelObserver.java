package app.offerwall.ui2;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.OfferItem3;

import java.util.ArrayList;

/**
 * Hands the offer list view model's streams to the offerwall content: 0 the offers, 1 the pending
 * (CPC) offers, 2 an error, any other kind the loading state.
 */
public final class ViewModelObserver implements Observer {
    public final int kind;
    public final TabbedOfferwallFragment owner;

    public ViewModelObserver(TabbedOfferwallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                TabbedOfferwallFragment.applyOffers(owner, (ArrayList<OfferItem3>) value);
                break;
            case 1:
                TabbedOfferwallFragment.applyPendingOffers(owner, (ArrayList<OfferItem3>) value);
                break;
            case 2:
                TabbedOfferwallFragment.handleAlert(owner, (ApiError) value);
                break;
            default:
                TabbedOfferwallFragment.applyLoading(owner, (Boolean) value);
                break;
        }
    }
}
