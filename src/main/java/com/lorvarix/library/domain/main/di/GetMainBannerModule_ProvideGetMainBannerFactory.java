/*
 * Produces a DefaultGetMainBanner over a MainRepository taken from the stored provider, returning
 * a new instance on each get().
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultGetMainBanner;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetMainBannerModule_ProvideGetMainBannerFactory implements Factory {
    private final GetMainBannerModule module;
    private final Provider repositoryProvider;

    public GetMainBannerModule_ProvideGetMainBannerFactory(GetMainBannerModule getMainBannerModule, Provider repositoryProvider) {
        this.module = getMainBannerModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetMainBannerModule getMainBannerModule = this.module;
        MainRepository mainRepository = (MainRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException here only after the provider call above has
        // run, so any side effects of providing the repository still happen.
        getMainBannerModule.getClass();
        Intrinsics.checkNotNull(mainRepository, "repository");
        DefaultGetMainBanner.Companion.getClass();
        return new DefaultGetMainBanner(mainRepository);
    }
}
