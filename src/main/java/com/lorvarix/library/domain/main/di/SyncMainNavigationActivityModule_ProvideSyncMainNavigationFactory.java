/*
 * Produces a DefaultSyncMainNavigation over the MainRepository from the stored provider, building
 * a new instance on each get().
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultSyncMainNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SyncMainNavigationActivityModule_ProvideSyncMainNavigationFactory implements Factory {
    private final SyncMainNavigationActivityModule module;
    /**
     * Each get() calls this provider again, so the repository's lifetime is set by the provider,
     * not by this factory.
     */
    private final Provider repositoryProvider;

    public SyncMainNavigationActivityModule_ProvideSyncMainNavigationFactory(SyncMainNavigationActivityModule syncMainNavigationActivityModule, Provider repositoryProvider) {
        this.module = syncMainNavigationActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SyncMainNavigationActivityModule syncMainNavigationActivityModule = this.module;
        // A provider returning null passes the cast and is caught only by the checkNotNull call
        // below.
        MainRepository mainRepository = (MainRepository) this.repositoryProvider.get();
        syncMainNavigationActivityModule.getClass();
        Intrinsics.checkNotNull(mainRepository, "repository");
        DefaultSyncMainNavigation.Companion.getClass();
        return new DefaultSyncMainNavigation(mainRepository);
    }
}
