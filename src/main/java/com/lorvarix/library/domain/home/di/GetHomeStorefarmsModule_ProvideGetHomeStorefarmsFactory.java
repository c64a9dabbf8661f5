/*
 * Produces a DefaultGetHomeStorefarms from a HomeRepository taken from the provider. get() runs
 * its steps in a fixed order: fetch and cast the repository, null-check the module, check the
 * repository, read Companion, then construct. A failure at any step stops before an instance is
 * made.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeStorefarms;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetHomeStorefarmsModule_ProvideGetHomeStorefarmsFactory implements Factory {
    private final GetHomeStorefarmsModule module;
    /**
     * Held without a type argument, so get() must cast what it returns.
     */
    private final Provider repositoryProvider;

    public GetHomeStorefarmsModule_ProvideGetHomeStorefarmsFactory(GetHomeStorefarmsModule getHomeStorefarmsModule, Provider repositoryProvider) {
        this.module = getHomeStorefarmsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetHomeStorefarmsModule getHomeStorefarmsModule = this.module;
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        getHomeStorefarmsModule.getClass();
        Intrinsics.checkNotNull(homeRepository, "repository");
        DefaultGetHomeStorefarms.Companion.getClass();
        return new DefaultGetHomeStorefarms(homeRepository);
    }
}
