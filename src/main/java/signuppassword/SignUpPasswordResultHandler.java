package signuppassword;

import io.reactivex.functions.Consumer;

/**
 * The result of a password check, reported to the attached view: kind 0 a valid password, kind 1
 * the failure.
 */
public final class SignUpPasswordResultHandler implements Consumer<Object> {
    public final SignUpPasswordValidator viewModel;
    public final int kind;

    public SignUpPasswordResultHandler(SignUpPasswordValidator viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Object view = viewModel.getView();
        if (!(view instanceof SignUpPasswordCallbacks)) {
            return;
        }
        if (kind == 0) {
            ((SignUpPasswordCallbacks) view).onPasswordValidated((String) result);
        } else {
            ((SignUpPasswordCallbacks) view).onError((Throwable) result);
        }
    }
}
