package app.signup.email;

import app.auth.UserSessionRepository;
import app.di7.KotlinChecks;
import app.push2.VerificationApi;
import app.reactive.RxSingle;
import account.settings.ConsumerAdapter;
import emailcheck.EmailCheckTask;
import api.UserApiLegacy;
import mapping.FunctionAdapter;
import presenter.BasePresenter;

public final class SignUpEmailPresenter extends BasePresenter {

    public final UserSessionRepository verificationService;
    public final UserApiLegacy emailValidator;
    public final VerificationApi scheduler;

    public SignUpEmailPresenter(UserSessionRepository verificationService, UserApiLegacy emailValidator, VerificationApi scheduler) {
        super(1);
        this.verificationService = verificationService;
        this.emailValidator = emailValidator;
        this.scheduler = scheduler;
    }

    public static final SignUpEmailView viewOf(SignUpEmailPresenter presenter) {
        return (SignUpEmailView) presenter.getView();
    }

    /**
     * Checks the address with a progress indicator. A result goes to EmailValidatedCallback, and
     * an error goes to PresenterCallback with index 1.
     */
    public final void validateEmail(String emailAddress) {
        // A null address is rejected at once, before anything is scheduled.
        KotlinChecks.checkNotNullParameter(emailAddress, "emailAddress");
        // fromCallable defers the check until subscription, so it runs only once subscribe is
        // called below.
        RxSingle source = KotlinChecks.fromCallable(new EmailCheckTask(emailAddress, 0));
        EmailValidationMapper mapper = new EmailValidationMapper(this, emailAddress);
        RxSingle invokedSource = source.flatMap(new FunctionAdapter(15, mapper));

        KotlinChecks.checkNotNullExpressionValue(invokedSource, "fun checkEmailValidation\u2026addDisposable(it) }\n    }");
        RxSingle result = KotlinChecks.withSchedulers(invokedSource);
        PresenterCallback onSubscribe = new PresenterCallback(this, 0);
        RxSingle withProgress = result.doOnSubscribe(new ConsumerAdapter(27, onSubscribe))
                .doFinally(new SignUpEmailDismissTask(this, 1));
        EmailValidatedCallback onValidated = new EmailValidatedCallback(0, this, emailAddress);
        ConsumerAdapter onSuccess = new ConsumerAdapter(28, onValidated);
        PresenterCallback onError = new PresenterCallback(this, 1);
        // The presenter holds the subscription, so the check can be disposed with it.
        addDisposable(withProgress.subscribe(onSuccess, new ConsumerAdapter(29, onError)));
    }
}
