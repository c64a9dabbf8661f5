package app.userinfo;

import androidx.lifecycle.ViewModel;

import api.UserApiLegacy;
import app.auth.UserSessionRepository;
import app.push2.VerificationApi;

/**
 * The user-info screen's view model that DependencyProvider builds for UserInfoModule (kind 3):
 * the user session with the legacy user API and the verification API it calls through.
 */
public final class UserInfoViewModel extends ViewModel {
    public final UserSessionRepository userViewModel;
    public final UserApiLegacy userApi;
    public final VerificationApi verificationApi;

    public UserInfoViewModel(UserSessionRepository userViewModel, UserApiLegacy userApi, VerificationApi verificationApi) {
        this.userViewModel = userViewModel;
        this.userApi = userApi;
        this.verificationApi = verificationApi;
    }
}
