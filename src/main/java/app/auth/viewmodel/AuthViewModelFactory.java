/*
 * Creates AuthViewModel instances for a ViewModelProvider. Each one is built around the repository
 * passed to this factory, so every view model made here reads the same session.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.auth.UserSessionRepository;
import app.di7.d_2;

public final class AuthViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;

    public AuthViewModelFactory(UserSessionRepository user) {
        this.user = user;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        // The test passes for AuthViewModel or one of its supertypes. Asking for
        // AuthViewModelImpl.class or any unrelated class falls through to the
        // IllegalStateException.
        if (modelClass.isAssignableFrom(AuthViewModel.class)) {
            return new AuthViewModelImpl(this.user);
        }
        throw new IllegalStateException();
    }
}
