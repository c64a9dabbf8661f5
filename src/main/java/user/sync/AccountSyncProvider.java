/*
 * Dagger factory for SyncViewModelFactory. Each get pulls one value from each of the five
 * providers and builds a new SyncViewModelFactory from them. Nothing is cached here, so every get
 * asks the providers again.
 */
package user.sync;

import android.accounts.AccountManager;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.userdata.SyncViewModelFactory;

import com.lorvarix.library.domain.user.SyncUser;

public final class AccountSyncProvider implements dagger.internal.Factory {

    public final javax.inject.Provider userViewModelProvider;
    public final javax.inject.Provider accountManagerProvider;
    public final javax.inject.Provider serverProvider;
    public final javax.inject.Provider localeProvider;
    public final javax.inject.Provider syncUserProvider;
    public final AccountSyncModule module;

    public AccountSyncProvider(AccountSyncModule module,
                               javax.inject.Provider userViewModelProvider,
                               javax.inject.Provider accountManagerProvider,
                               javax.inject.Provider serverProvider,
                               javax.inject.Provider localeProvider,
                               javax.inject.Provider synchronizeUserProvider) {
        super();
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.serverProvider = serverProvider;
        this.localeProvider = localeProvider;
        this.syncUserProvider = synchronizeUserProvider;
    }

    @Override
    public final Object get() {
        // Each provider is untyped, so a provider that yields the wrong type throws
        // ClassCastException at the cast.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        AccountManager accountManager = (AccountManager) accountManagerProvider.get();
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        SyncUser syncUser = (SyncUser) syncUserProvider.get();
        // The argument order must match the SyncViewModelFactory constructor: user session,
        // account manager, server, locale, sync use case.
        return new SyncViewModelFactory(userViewModel, accountManager, server, locale, syncUser);
    }

}
