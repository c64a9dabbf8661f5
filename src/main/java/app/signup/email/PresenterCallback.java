package app.signup.email;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The e-mail step's request callbacks, chosen by kind: 0 and 2 are a check or a code send
 * starting, which shows progress; 1 and 3 are their failures, which the view shows.
 */
public final class PresenterCallback implements Function1<Object, Unit> {
    public final SignUpEmailPresenter presenter;
    public final int kind;

    public PresenterCallback(SignUpEmailPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        SignUpEmailView view = SignUpEmailPresenter.viewOf(presenter);
        if (view != null) {
            switch (kind) {
                case 0:
                case 2:
                    view.start();
                    break;
                default:
                    view.showError((Throwable) value);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
