package app.profile;

import app.auth.AuthSession;
import app.content.DependencyViewModelFactory;
import app.di7.ParameterChecks;
import app.factories.InstanceFactory;
import app.provision.InstanceProvider;

/**
 * Produces a DependencyViewModelFactory for the current AuthSession.
 */
public final class ProfileViewModelProvider implements InstanceFactory {
    public final UserAgreementDependencies module;
    public final InstanceProvider userProvider;

    public ProfileViewModelProvider(UserAgreementDependencies module, InstanceProvider userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        AuthSession user = (AuthSession) userProvider.get();
        // This dereferences module only so that a null module throws NullPointerException. The
        // session is then null-checked before the factory is built.
        module.getClass();
        ParameterChecks.requireParameter(user, "user");
        return new DependencyViewModelFactory(user);
    }
}
