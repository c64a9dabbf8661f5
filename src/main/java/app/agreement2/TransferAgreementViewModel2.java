/*
 * Declares the contract of an abstract view model: start with a context and a callback, stop, a
 * loading flag, and live agreed and error states.
 */
package app.agreement2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class TransferAgreementViewModel2 extends ViewModel {

    public abstract void start(Context context, kotlin.jvm.functions.Function1 function1);
    public abstract void stop();
    public abstract void setLoading(boolean loading);
    public abstract MutableLiveData getAgreedState();
    public abstract MutableLiveData getErrorState();
}
