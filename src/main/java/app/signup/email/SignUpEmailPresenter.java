/*
 * Drives the sign-up email screen: validateEmail checks an address through an Rx chain and reports
 * back to the view through callbacks, while updateEmail resets the screen's state when the address
 * changes. Both reach the screen through viewOf, which casts the base class's view.
 */
package app.signup.email;

import app.auth.UserSessionRepository;
import app.di7.KotlinChecks;
import app.push2.VerificationApi;
import io.reactivex.Single;
import account.settings.ConsumerAdapter;
import emailcheck.EmailCheckTask;
import api.UserApiLegacy;
import mapping.FunctionAdapter;
import app.base.ViewModelBase;

public final class SignUpEmailPresenter extends ViewModelBase {

    public final UserSessionRepository verificationService;
    public final UserApiLegacy emailValidator;
    public final VerificationApi scheduler;

    public SignUpEmailPresenter(UserSessionRepository verificationService, UserApiLegacy emailValidator, VerificationApi scheduler) {
        super(1);
        this.verificationService = verificationService;
        this.emailValidator = emailValidator;
        this.scheduler = scheduler;
    }

    /**
     * Casts without checking: a view of another type throws ClassCastException, and a null view
     * comes back as null.
     */
    public static final SignUpEmailView viewOf(SignUpEmailPresenter presenter) {
        return (SignUpEmailView) presenter.getView();
    }

    public final void validateEmail(String emailAddress) {
        KotlinChecks.checkNotNullParameter(emailAddress, "emailAddress");
        // EmailCheckTask wraps the address, and its result feeds EmailValidationMapper, built with
        // this presenter and the same address, through flatMap.
        Single source = KotlinChecks.fromCallable(new EmailCheckTask(emailAddress, 0));
        EmailValidationMapper mapper = new EmailValidationMapper(this, emailAddress);
        Single invokedSource = source.flatMap(new FunctionAdapter(15, mapper));

        KotlinChecks.checkNotNullExpressionValue(invokedSource, "fun checkEmailValidation\u2026addDisposable(it) }\n    }");
        Single result = KotlinChecks.withSchedulers(invokedSource);
        PresenterCallback onSubscribe = new PresenterCallback(this, 0);
        // Progress starts on subscribe, and SignUpEmailDismissTask hides it when the chain ends,
        // whether it succeeds or fails.
        Single withProgress = result.doOnSubscribe(new ConsumerAdapter(27, onSubscribe))
                .doFinally(new SignUpEmailDismissTask(this, 1));
        EmailValidatedCallback onValidated = new EmailValidatedCallback(0, this, emailAddress);
        ConsumerAdapter onSuccess = new ConsumerAdapter(28, onValidated);
        PresenterCallback onError = new PresenterCallback(this, 1);
        // Success goes to EmailValidatedCallback with the address and errors go to
        // PresenterCallback with index 1; the subscription is handed to addDisposable.
        addDisposable(withProgress.subscribe(onSuccess, new ConsumerAdapter(29, onError)));
    }

    /**
     * A changed address clears the message, enables sending and disables next, since a code must
     * be sent to the new address.
     */
    public final void updateEmail(String emailAddress) {
        SignUpEmailView view = viewOf(this);
        // Only the fragment view is updated; for any other view, including null, nothing happens.
        if (view instanceof com.lorvarix.ui.signup.email.SignUpEmailFragment) {
            ((com.lorvarix.ui.signup.email.SignUpEmailFragment) view).setErrorState("", false, true, false);
        }
    }
}
