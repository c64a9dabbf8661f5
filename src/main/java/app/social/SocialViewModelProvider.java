/*
 * Dagger factory that builds a SocialSignInViewModelFactory from a user session repository and a
 * SetSocial use case. Each get call reads both providers again, so whether the instances are
 * shared is up to those providers. The module reference is checked before the result is built.
 */
package app.social;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.user.social.SetSocial;

import app.social3.SocialSignInViewModelFactory;

public final class SocialViewModelProvider implements dagger.internal.Factory {

    /**
     * Module instance; here it is only checked for null, and none of its methods are called.
     */
    public final SocialApplicationContext rankingFactory;
    public final javax.inject.Provider userProvider;
    public final javax.inject.Provider setSocialProvider;

    public SocialViewModelProvider(final SocialApplicationContext proxy, final javax.inject.Provider userProvider, final javax.inject.Provider setSocialProvider) {
        this.rankingFactory = proxy;
        this.userProvider = userProvider;
        this.setSocialProvider = setSocialProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read before any check, so a failure inside a provider surfaces ahead
        // of the null checks.
        UserSessionRepository user = (UserSessionRepository) this.userProvider.get();
        SetSocial setSocial = (SetSocial) this.setSocialProvider.get();
        // null check on the module
        this.rankingFactory.getClass();
        li.d_2.checkNotNullParameter(user, "user");
        li.d_2.checkNotNullParameter(setSocial, "setSocial");
        return new SocialSignInViewModelFactory(user, setSocial);
    }
}
