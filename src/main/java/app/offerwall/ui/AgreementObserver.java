/*
 * Forwards LiveData values from TermsAgreementActivity's view model to that activity's static
 * handlers, with index choosing both the handler and the cast applied to the value.
 */
package app.offerwall.ui;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ApiError;

public final class AgreementObserver implements Observer {
    public final int index;

    public final TermsAgreementActivity target;

    public AgreementObserver(TermsAgreementActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    // Dispatches the observed value to the handler selected by index
    @Override
    public final void onChanged(Object message) {
        // Index 0 expects a Boolean success flag and 1 an ApiError; 2 and every other index treat
        // the value as a Boolean loading flag, so an observer attached to the wrong LiveData
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                TermsAgreementActivity.onAgreementEvent(this.target, (Boolean) message);
                return;
            case 1:
                TermsAgreementActivity.onErrorEvent(this.target, (ApiError) message);
                return;
            default:
                TermsAgreementActivity.onLoadingEvent(this.target, (Boolean) message);
                return;
        }
    }
}
