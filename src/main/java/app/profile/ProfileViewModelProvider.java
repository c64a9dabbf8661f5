/*
 * Each get() pulls the user from its provider, checks it and returns a new factory, so nothing is
 * cached here.
 */
package app.profile;

import app.auth.UserSessionRepository;
import app.content.DependencyViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a DependencyViewModelFactory for the current UserSessionRepository.
 */
public final class ProfileViewModelProvider implements Factory {
    public final UserAgreementDependencies module;
    public final Provider userProvider;

    public ProfileViewModelProvider(UserAgreementDependencies module, Provider userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository user = (UserSessionRepository) userProvider.get();
        // Throws NullPointerException only if module is null. The module is not otherwise
        // consulted.
        module.getClass();
        // Fails with a message naming user if the provider returned null.
        Intrinsics.checkNotNullParameter(user, "user");
        return new DependencyViewModelFactory(user);
    }
}
