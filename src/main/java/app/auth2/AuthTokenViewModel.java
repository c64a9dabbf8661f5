/*
 * Serves the auth token to UI code by asking the UserSessionRepository on each call, so it keeps
 * no token of its own.
 */
package app.auth2;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.AuthToken;

public final class AuthTokenViewModel extends AuthTokenViewModelBase {
    public final UserSessionRepository userViewModel;

    public AuthTokenViewModel(UserSessionRepository authSession) {
        this.userViewModel = authSession;
    }

    @Override // app.auth2.AuthTokenViewModelBase
    public final AuthToken getAuthToken() {
        return this.userViewModel.getAuthToken();
    }
}
