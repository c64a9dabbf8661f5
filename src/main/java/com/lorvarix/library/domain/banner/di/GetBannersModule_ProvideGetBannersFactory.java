package com.lorvarix.library.domain.banner.di;

import com.lorvarix.library.data.banner.BannerRepository;
import com.lorvarix.library.domain.banner.DefaultGetBanners;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Every get() fetches a BannerRepository and returns a new DefaultGetBanners around it.
 */
public final class GetBannersModule_ProvideGetBannersFactory implements b {
    private final GetBannersModule module;
    private final a_2 repositoryProvider;

    public GetBannersModule_ProvideGetBannersFactory(GetBannersModule getBannersModule, a_2 repositoryProvider) {
        this.module = getBannersModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBannersModule getBannersModule = this.module;
        // The cast throws ClassCastException when repositoryProvider yields another type.
        BannerRepository bannerRepository = (BannerRepository) this.repositoryProvider.get();
        getBannersModule.getClass();
        d_2.z(bannerRepository, "repository");
        // Initializes the DefaultGetBanners class ahead of construction.
        DefaultGetBanners.Companion.getClass();
        return new DefaultGetBanners(bannerRepository);
    }
}
