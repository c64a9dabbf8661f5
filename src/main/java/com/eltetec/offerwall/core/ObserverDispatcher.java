/*
 * A single Observer that routes LiveData values to one of four static RequestFormFragment entry
 * points, chosen by the selector fixed at construction. Each value is cast to the type its entry
 * point expects.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final int selector;
    public final RequestFormFragment target;

    public ObserverDispatcher(RequestFormFragment requestFormFragment, int i) {
        this.selector = i;
        this.target = requestFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.selector;
        RequestFormFragment requestFormFragment = this.target;
        switch (i) {
            case 0:
                RequestFormFragment.onBanksLoaded(requestFormFragment, (List) obj);
                return;
            case 1:
                RequestFormFragment.onSubmitResult(requestFormFragment, (Boolean) obj);
                return;
            case 2:
                RequestFormFragment.onErrorReceived(requestFormFragment, (ApiError) obj);
                return;
            // Every selector other than 0 to 2 lands here, so 3 and also values such as 7 deliver
            // a Boolean; any other type throws ClassCastException.
            default:
                RequestFormFragment.onFlagChanged(requestFormFragment, (Boolean) obj);
                return;
        }
    }
}
