/*
 * Builds a DefaultSyncMainNavigation around a MainRepository from the stored provider, and get()
 * returns a new object each time.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultSyncMainNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * The constructor sets module and repositoryProvider, which get() reads.
 */
public final class SyncMainNavigationModule_ProvideSyncMainNavigationFactory implements Factory {
    /**
     * Not final, but nothing in this class reassigns it after the constructor.
     */
    private SyncMainNavigationModule module;
    private Provider repositoryProvider;

    public SyncMainNavigationModule_ProvideSyncMainNavigationFactory(SyncMainNavigationModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SyncMainNavigationModule syncMainNavigationModule = this.module;
        // The result of the raw Provider is cast here: a value that is not a MainRepository throws
        // ClassCastException, while null passes through to the check below.
        MainRepository mainRepository = (MainRepository) this.repositoryProvider.get();
        syncMainNavigationModule.getClass();
        Intrinsics.checkNotNull(mainRepository, "repository");
        DefaultSyncMainNavigation.Companion.getClass();
        return new DefaultSyncMainNavigation(mainRepository);
    }
}
