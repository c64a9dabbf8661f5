/*
 * Declares what a transfer-agreement screen observes and drives: agreement state, locale, loading,
 * error and done streams, plus locale selection, the agreed flag and submission.
 */
package app.agreement3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class TransferAgreementViewModel2 extends ViewModel {
    public abstract LiveData getAgreementState();

    /**
     * Done, error and loading come back as MutableLiveData, so callers can set them as well as
     * observe them.
     */
    public abstract MutableLiveData getDone();

    public abstract MutableLiveData getError();

    public abstract MutableLiveData getLoading();

    public abstract LiveData getLocale();

    public abstract void selectLocale(LorvarixLocaleType lorvarixLocaleType);

    public abstract void setAgreed(boolean agreed);

    public abstract void submit();
}
