package factory;

import app.auth.UserSessionRepository;
import app.balance.UserBalanceViewModelFactory;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di.settings2.SettingsProviderFactory;

public final class UserViewModelFactory implements Factory {
    public final CoinPresenterModule module;
    public final Provider userProvider;

    public UserViewModelFactory(CoinPresenterModule module, SettingsProviderFactory userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // The provider's result is cast to UserSessionRepository, so a provider that yields any other type
        // fails here with ClassCastException.
        UserSessionRepository userSession = (UserSessionRepository) userProvider.get();
        this.module.getClass();
        // A null session throws here, before any factory is built.
        Intrinsics.checkNotNullParameter(userSession, "userViewModel");
        return new UserBalanceViewModelFactory(userSession);
    }
}
