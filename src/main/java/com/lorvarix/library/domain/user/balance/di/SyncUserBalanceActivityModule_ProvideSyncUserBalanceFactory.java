package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance;

import dy.b_2;

import dz.a_2;

import tz.j_2;

/**
 * Dagger-style factory that builds the sync-user-balance use case from the module's repository
 * provider.
 */
public final class SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory implements b_2 {
    private final SyncUserBalanceActivityModule module;
    private final a_2<UserBalanceRepository> repositoryProvider;

    public SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory(SyncUserBalanceActivityModule module, a_2<UserBalanceRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override 
    public final Object get() {
        SyncUserBalanceActivityModule module = this.module;
        UserBalanceRepository repository = this.repositoryProvider.get();
        // Calling getClass on the module throws NullPointerException here if the module is null,
        // before anything is built.
        module.getClass();
        DefaultSyncUserBalance.Companion.getClass();
        j_2.f(repository, "repository");
        // Every get call builds a new instance around a repository fetched from the provider at
        // that time; nothing is cached.
        DefaultSyncUserBalance syncUserBalance = new DefaultSyncUserBalance(repository);
        return syncUserBalance;
    }
}
