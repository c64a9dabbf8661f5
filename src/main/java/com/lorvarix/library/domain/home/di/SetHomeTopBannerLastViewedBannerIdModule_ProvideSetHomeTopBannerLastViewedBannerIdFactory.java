/*
 * Builds a DefaultSetHomeTopBannerLastViewedBannerId around a HomeRepository for Dagger.
 * Construction mirrors the closed-banner factory: provider lookup, null checks, then a new
 * instance.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeTopBannerLastViewedBannerId;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetHomeTopBannerLastViewedBannerIdModule_ProvideSetHomeTopBannerLastViewedBannerIdFactory implements Factory {
    private final SetHomeTopBannerLastViewedBannerIdModule module;
    private final Provider<HomeRepository> repositoryProvider;

    public SetHomeTopBannerLastViewedBannerIdModule_ProvideSetHomeTopBannerLastViewedBannerIdFactory(SetHomeTopBannerLastViewedBannerIdModule module, Provider<HomeRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetHomeTopBannerLastViewedBannerIdModule module = this.module;
        // The provider is queried on every get(), so this factory caches no repository, and each
        // result may hold a different one.
        HomeRepository repository = this.repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The Companion reference only fails fast if it is null. The value getClass() returns is
        // discarded.
        DefaultSetHomeTopBannerLastViewedBannerId.Companion.getClass();
        return new DefaultSetHomeTopBannerLastViewedBannerId(repository);
    }
}
