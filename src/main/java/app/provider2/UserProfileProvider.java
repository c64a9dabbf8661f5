/*
 * Dagger factory that builds an AuthViewModelFactory from the UserSessionRepository fetched
 * through userProvider; get builds a new factory on every call.
 */
package app.provider2;

import app.auth.UserSessionRepository;
import app.auth.viewmodel.AuthViewModelFactory;
import app.di14.DependencyProvider;
import app.di7.d_2;

public final class UserProfileProvider implements dagger.internal.Factory {
    public final ProfileFactory factory;
    public final javax.inject.Provider userProvider;

    public UserProfileProvider(ProfileFactory factory,
                               DependencyProvider userProvider) {
        this.factory = factory;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // userProvider is asked on each get, so no user is kept between calls.
        UserSessionRepository user = (UserSessionRepository) userProvider.get();
        // Throws NullPointerException here when factory is null.
        factory.getClass();
        d_2.checkNotNullParameter(user, "user");
        return new AuthViewModelFactory(user);
    }
}
