package app.signup.email;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The server accepted the address: the view clears its message and enables sending the code.
 * kind only tells the call sites apart.
 */
public final class EmailValidatedCallback implements Function1<Object, Unit> {
    public final int kind;
    public final SignUpEmailPresenter presenter;
    public final String emailAddress;

    public EmailValidatedCallback(int kind, SignUpEmailPresenter presenter, String emailAddress) {
        this.kind = kind;
        this.presenter = presenter;
        this.emailAddress = emailAddress;
    }

    @Override
    public Unit invoke(Object response) {
        SignUpEmailView view = SignUpEmailPresenter.viewOf(presenter);
        if (view instanceof SignUpEmailFragment) {
            ((SignUpEmailFragment) view).setErrorState("", false, true, false);
        }
        return Unit.INSTANCE;
    }
}
