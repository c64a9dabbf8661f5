package app.email.verification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The code-sent flag and the error are mutable, so observers may write them; state is read-only.
 */
public abstract class BaseEmailVerificationViewModel extends ViewModel {
    public abstract MutableLiveData getCodeSent();

    public abstract MutableLiveData getError();

    public abstract LiveData getState();

    public abstract void resetState();

    public abstract void sendCode();

    /** The address the verification screen is opened for. */
    public abstract String getEmailHolder();

    /** The signed-in user that sendCode loads. */
    public abstract LiveData getUser();
}
