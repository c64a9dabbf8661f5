/*
 * Dagger factory that turns the session repository from its provider into a new
 * AuthTokenViewModelFactory on every get. The ComponentProvider given to the constructor serves as
 * that provider.
 */
package app.user.factory;

import app.auth.UserSessionRepository;
import app.core.di.ComponentProvider;
import app.auth2.AuthTokenViewModelFactory;
import app.di7.d_2;

public final class UserViewModelFactory implements dagger.internal.Factory {
    public final ComicsModule module;
    public final javax.inject.Provider userProvider;

    public UserViewModelFactory(ComicsModule module, ComponentProvider userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        ComicsModule comicsModule = this.module;
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userProvider.get();
        // A null module throws NullPointerException here, after the provider has been queried.
        comicsModule.getClass();
        d_2.checkNotNullParameter(userSessionRepository, "user");
        return new AuthTokenViewModelFactory(userSessionRepository);
    }
}
