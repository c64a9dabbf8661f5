/*
 * View model holding the session repository and verification service that the email verification
 * screen uses to resend a code; attachView and detachView forward to the base class's attach and
 * detach.
 */
package account.settings;

import app.push2.VerificationApi;
import app.auth.UserSessionRepository;
import app.base.ViewModelBase;

public final class PasswordRegistrationViewModel extends ViewModelBase {
    public final UserSessionRepository repository;
    public final VerificationApi preferences;

    public PasswordRegistrationViewModel(UserSessionRepository repository, VerificationApi preferences) {
        super(1);
        this.repository = repository;
        this.preferences = preferences;
    }

    /** Attaches the screen, under the name the verification screen calls. */
    public final void attachView(Object view) {
        attach(view);
    }

    public final void detachView() {
        detach();
    }
}
