/*
 * Dagger factory that produces an AccountViewModelFactory from four provided inputs: the session
 * repository, the Android AccountManager, the server environment and the user-sync use case. Each
 * get() reads all four providers afresh and builds a new factory, passing the inputs in the order
 * they were read.
 */
package app.sync;

import android.accounts.AccountManager;

import app.auth.UserSessionRepository;

import app.comic4.ServerEnvironment;

import app.di7.KotlinSupport;

import com.lorvarix.library.domain.user.SyncUser;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.account.viewmodel.AccountViewModelFactory;

public final class SyncAccountProvider implements Factory {
    /**
     * Held only so get() can dereference it; none of its members are used here.
     */
    public final UserApplicationContext module;
    public final Provider userViewModelProvider;
    public final Provider accountManagerProvider;
    public final Provider serverProvider;
    public final Provider syncUserProvider;

    public SyncAccountProvider(UserApplicationContext module, Provider userViewModelProvider, Provider accountManagerProvider, Provider serverProvider, Provider syncUserProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.serverProvider = serverProvider;
        this.syncUserProvider = syncUserProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userViewModelProvider.get();
        AccountManager accountManager = (AccountManager) this.accountManagerProvider.get();
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.serverProvider.get();
        SyncUser syncUser = (SyncUser) this.syncUserProvider.get();
        // Throws NullPointerException when the module is null, but only after all four providers
        // have run, so any side effects of their get() calls still happen.
        this.module.getClass();
        KotlinSupport.checkNotNullParameter(userSessionRepository, "user");
        KotlinSupport.checkNotNullParameter(accountManager, "account");
        KotlinSupport.checkNotNullParameter(serverEnvironment, "server");
        KotlinSupport.checkNotNullParameter(syncUser, "syncUser");
        return new AccountViewModelFactory(userSessionRepository, accountManager, serverEnvironment, syncUser);
    }
}
