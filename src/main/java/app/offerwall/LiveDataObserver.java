package app.offerwall;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;

import java.util.List;

/**
 * Routes one LiveData stream to the activity according to kind: 0 carries the offer list, 1 an
 * ApiError value, and any other kind a Boolean dialog flag.
 */
public final class LiveDataObserver implements Observer {

    public final int kind;

    public final OfferwallBaseActivity activity;

    public LiveDataObserver(OfferwallBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (this.kind) {
            case 0:
                OfferwallBaseActivity.onOffersChanged(this.activity, (List) arg);
                break;
            case 1:
                OfferwallBaseActivity.onErrorChanged(this.activity, (ApiError) arg);
                break;
            default:
                OfferwallBaseActivity.onDialogVisibilityChanged(this.activity, (Boolean) arg);
                break;
        }
    }

}
