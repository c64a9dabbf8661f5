/*
 * Creates an AuthTokenViewModel around the stored UserSessionRepository each time the lifecycle
 * library asks for a model.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;

public final class AuthTokenViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;

    public AuthTokenViewModelFactory(UserSessionRepository authSession) {
        this.userViewModel = authSession;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        KotlinRuntime.requireNotNullArgument(cls, "modelClass");
        // This passes only when cls is AuthTokenViewModelBase or a supertype of it, such as
        // ViewModel. Any other class throws, and that includes AuthTokenViewModel.class.
        if (!cls.isAssignableFrom(AuthTokenViewModelBase.class)) {
            throw new IllegalStateException();
        }
        return new AuthTokenViewModel(this.userViewModel);
    }
}
