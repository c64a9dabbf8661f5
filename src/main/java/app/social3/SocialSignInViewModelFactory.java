/*
 * ViewModelProvider.Factory that creates a new SocialSignInViewModelImpl on each create call.
 * Every instance shares the same repository and SetSocial.
 */
package app.social3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.user.social.SetSocial;

import app.di7.d_2;

public final class SocialSignInViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;
    public final SetSocial setSocial;

    public SocialSignInViewModelFactory(UserSessionRepository userSessionRepository, SetSocial setSocial2) {
        this.user = userSessionRepository;
        this.setSocial = setSocial2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        d_2.checkNotNullParameter(cls, "modelClass");
        // The test runs from the requested class toward SocialSignInViewModel. So asking for
        // SocialSignInViewModel or ViewModel succeeds, while asking for SocialSignInViewModelImpl
        // throws IllegalStateException.
        if (cls.isAssignableFrom(SocialSignInViewModel.class)) {
            return (T) new SocialSignInViewModelImpl(this.user, this.setSocial);
        }
        throw new IllegalStateException();
    }
}
