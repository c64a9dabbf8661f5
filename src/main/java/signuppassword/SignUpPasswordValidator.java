/*
 * View model that checks a password with CredentialValidator wrapped in an RxJava Single. Success
 * goes to SignUpPasswordResultHandler type 0 and failure to type 1.
 */
package signuppassword;

import app.validation.CredentialValidator;

import io.reactivex.Single;

import viewmodel.BaseViewModel;

public final class SignUpPasswordValidator extends BaseViewModel {
    public SignUpPasswordValidator() {
        super(1);
    }

    public final void validatePassword(String password) {
        // The check runs at once, on the calling thread.
        Single validation = Single.create(new CredentialValidator(password, 1));
        SignUpPasswordResultHandler onValid = new SignUpPasswordResultHandler(this, 0);
        SignUpPasswordResultHandler onInvalid = new SignUpPasswordResultHandler(this, 1);
        // The subscription is handed to addDisposable, so each call registers one more.
        addDisposable(validation.subscribe(onValid, onInvalid));
    }

    /** A changed password is checked again. */
    public final void updatePassword(String password) {
        validatePassword(password);
    }
}
