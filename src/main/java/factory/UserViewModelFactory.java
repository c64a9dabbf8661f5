package factory;

import auth.AuthSession;
import app.balance.UserBalanceViewModelFactory;
import app.di7.Intrinsics;
import app.eltetec.Factory;
import provider.Provider2;
import app.di.settings2.SettingsProviderFactory;

public final class UserViewModelFactory implements Factory {
    public final ComicsModule module;
    public final Provider2 userProvider;

    public UserViewModelFactory(ComicsModule module, SettingsProviderFactory userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // The provider's result is cast to AuthSession, so a provider that yields any other type
        // fails here with ClassCastException.
        AuthSession userSession = (AuthSession) userProvider.get();
        this.module.getClass();
        // A null session throws here, before any factory is built.
        Intrinsics.checkNotNullParameter(userSession, "userViewModel");
        return new UserBalanceViewModelFactory(userSession);
    }
}
