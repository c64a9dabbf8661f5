package nickname;

import viewmodel.BaseViewModel;

/**
 * The sign-up nickname step's view model, handed out by ServiceFactory for its remaining index.
 * Like SignUpPasswordValidator, it keeps its subscriptions with the base view model.
 */
public final class SignUpNicknameValidator extends BaseViewModel {
    public SignUpNicknameValidator() {
        super(1);
    }
}
