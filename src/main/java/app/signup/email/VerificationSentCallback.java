package app.signup.email;

import android.content.Context;

import app.signup.SignUpRequest;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A code went to email: the address stands in the sign-up request, so the step offers to resend,
 * and the view clears its message and enables next.
 */
public final class VerificationSentCallback implements Function1<Object, Unit> {
    public final SignUpEmailPresenter presenter;
    public final String email;
    public final Context context;

    public VerificationSentCallback(SignUpEmailPresenter presenter, String email, Context context) {
        this.presenter = presenter;
        this.email = email;
        this.context = context;
    }

    @Override
    public Unit invoke(Object response) {
        SignUpRequest.signUpRequest.putString("email", email);
        SignUpEmailView view = SignUpEmailPresenter.viewOf(presenter);
        if (view instanceof SignUpEmailFragment) {
            ((SignUpEmailFragment) view).setErrorState("", false, true, true);
        }
        return Unit.INSTANCE;
    }
}
