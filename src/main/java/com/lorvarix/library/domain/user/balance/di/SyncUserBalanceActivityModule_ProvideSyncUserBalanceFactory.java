/*
 * Dagger factory that builds the sync-user-balance use case for its activity module. Each get()
 * call asks repositoryProvider for a repository and wraps it in a new DefaultSyncUserBalance, so
 * nothing is cached here.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory implements Factory {
    private final SyncUserBalanceActivityModule module;
    private final Provider<UserBalanceRepository> repositoryProvider;

    public SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory(SyncUserBalanceActivityModule module, Provider<UserBalanceRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override 
    public final Object get() {
        SyncUserBalanceActivityModule module = this.module;
        UserBalanceRepository repository = this.repositoryProvider.get();
        // Calling getClass on a null module throws NullPointerException before anything is built.
        // checkNotNullParameter then throws if the provider returned a null repository.
        module.getClass();
        DefaultSyncUserBalance.Companion.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSyncUserBalance syncUserBalance = new DefaultSyncUserBalance(repository);
        return syncUserBalance;
    }
}
