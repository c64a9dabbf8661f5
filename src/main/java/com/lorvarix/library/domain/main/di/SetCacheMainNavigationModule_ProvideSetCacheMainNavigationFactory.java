/*
 * Supplies a DefaultSetCacheMainNavigation built on the MainRepository that the stored
 * SwitchingProvider returns. Each get() fetches the repository, null-checks the module, checks the
 * repository and returns a new instance. Nothing is memoized here, so whether the repository is
 * shared depends on what the provider does.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultSetCacheMainNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.factory.SwitchingProvider;

import app.di7.Intrinsics;

public final class SetCacheMainNavigationModule_ProvideSetCacheMainNavigationFactory implements Factory {
    private final SetCacheMainNavigationModule module;
    private final Provider repositoryProvider;

    /**
     * This takes a SwitchingProvider, stored as a Provider; its get() must yield a MainRepository
     * or the cast fails.
     */
    public SetCacheMainNavigationModule_ProvideSetCacheMainNavigationFactory(SetCacheMainNavigationModule setCacheMainNavigationModule, SwitchingProvider repositoryProvider) {
        this.module = setCacheMainNavigationModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetCacheMainNavigationModule setCacheMainNavigationModule = this.module;
        MainRepository mainRepository = (MainRepository) this.repositoryProvider.get();
        setCacheMainNavigationModule.getClass();
        Intrinsics.checkNotNull(mainRepository, "repository");
        // The Companion access initializes DefaultSetCacheMainNavigation on first use, and its
        // result is discarded.
        DefaultSetCacheMainNavigation.Companion.getClass();
        return new DefaultSetCacheMainNavigation(mainRepository);
    }
}
