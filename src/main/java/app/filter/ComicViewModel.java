/*
 * Abstract ViewModel contract for a comic screen. It declares loading through fetch, reloading
 * through refresh or retry, and following the host through onResume, onPause and release. It also
 * exposes LiveData for state, errors, events, messages, dialogs and navigation.
 */
package app.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.terms.TermsAgreementSubmitAction;

public abstract class ComicViewModel extends ViewModel {
    public abstract void fetch(String getClass,String getName,TermsAgreementSubmitAction getMessage);
    public abstract void refresh();
    public abstract void retry();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void release();

    /**
     * State and error each come as a MutableLiveData and a MediatorLiveData; the subclass decides
     * which one observers use.
     */
    public abstract MutableLiveData getStateLiveData();

    public abstract MediatorLiveData getMediatorState();

    public abstract MutableLiveData getErrorLiveData();

    public abstract MediatorLiveData getMediatorError();

    public abstract MutableLiveData getEventLiveData();

    public abstract MutableLiveData getMessageLiveData();

    public abstract MutableLiveData getDialogLiveData();

    public abstract MutableLiveData getNavigationLiveData();
}
