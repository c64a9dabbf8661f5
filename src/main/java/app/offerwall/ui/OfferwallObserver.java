/*
 * Forwards each LiveData update to OfferwallBaseActivity through its static dispatch bridges. The
 * bridge is chosen by the type fixed at construction, and the value is cast to that stream's type.
 */
package app.offerwall.ui;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.PointResponse;

public final class OfferwallObserver implements Observer {
    // Selects the stream handled: 0 point info, 1 error, otherwise loading state.
    public final int type;
    public final OfferwallBaseActivity activity;

    public OfferwallObserver(OfferwallBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        OfferwallBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                OfferwallBaseActivity.dispatchPointInfo(activity, (PointResponse) value);
                return;
            case 1:
                OfferwallBaseActivity.dispatchError(activity, (ApiError) value);
                return;
            // Every type other than 0 and 1 reaches here, including the 2 that observeViewModel
            // uses for loading.
            default:
                OfferwallBaseActivity.dispatchLoading(activity, (Boolean) value);
                return;
        }
    }
}
