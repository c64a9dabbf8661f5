/*
 * Supplies a new DefaultGetBanners on each get(), wrapping the BannerRepository that the provider
 * returns; the module only receives a getClass() call.
 */
package com.lorvarix.library.domain.banner.di;

import com.lorvarix.library.data.banner.BannerRepository;
import com.lorvarix.library.domain.banner.DefaultGetBanners;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class GetBannersModule_ProvideGetBannersFactory implements Factory {
    private final GetBannersModule module;
    private final Provider repositoryProvider;

    public GetBannersModule_ProvideGetBannersFactory(GetBannersModule getBannersModule, Provider repositoryProvider) {
        this.module = getBannersModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBannersModule getBannersModule = this.module;
        BannerRepository bannerRepository = (BannerRepository) this.repositoryProvider.get();
        // Dereferencing the module here makes a null module fail with NullPointerException, after
        // the provider has been called.
        getBannersModule.getClass();
        d_2.checkNotNullParameter(bannerRepository, "repository");
        DefaultGetBanners.Companion.getClass();
        // No instance is kept, so repeated get() calls yield distinct use cases.
        return new DefaultGetBanners(bannerRepository);
    }
}
