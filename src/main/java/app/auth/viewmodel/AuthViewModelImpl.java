/*
 * Concrete AuthViewModel that asks the UserSessionRepository for the token on every getAuthToken
 * call. It keeps no token of its own.
 */
package app.auth.viewmodel;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.AuthToken;

public final class AuthViewModelImpl extends AuthViewModel {
    public final UserSessionRepository user;

    public AuthViewModelImpl(UserSessionRepository user) {
        this.user = user;
    }

    @Override
    public final AuthToken getAuthToken() {
        return this.user.getAuthToken();
    }
}
