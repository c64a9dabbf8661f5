/*
 * Forwards LiveData changes to static methods on the owning fragment, chosen by the type fixed at
 * construction. The value is cast without a check, so each instance must observe a matching
 * stream: an ArrayList for 0 and 1, an ApiError for 2, and a Boolean for any other type. A
 * mismatch throws ClassCastException.
 */
package app.offerwall.ui2;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;

import java.util.ArrayList;

public final class TabbedOfferwallObserver implements Observer {

    public final int type;
    public final TabbedOfferwallFragment owner;

    public TabbedOfferwallObserver(TabbedOfferwallFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        TabbedOfferwallFragment fragment = this.owner;
        switch (i) {
            case 0:
                TabbedOfferwallFragment.applyOffers(fragment, (ArrayList) obj);
                return;
            case 1:
                TabbedOfferwallFragment.applyPendingOffers(fragment, (ArrayList) obj);
                return;
            case 2:
                TabbedOfferwallFragment.handleAlert(fragment, (ApiError) obj);
                return;
            default:
                TabbedOfferwallFragment.applyLoading(fragment, (Boolean) obj);
                return;
        }
    }
}
