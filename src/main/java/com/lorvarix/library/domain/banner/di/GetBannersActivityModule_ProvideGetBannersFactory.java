package com.lorvarix.library.domain.banner.di;

import com.lorvarix.library.data.banner.BannerRepository;
import com.lorvarix.library.domain.banner.DefaultGetBanners;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Apart from the module type, this builds DefaultGetBanners exactly as the GetBannersModule
 * factory does.
 */
public final class GetBannersActivityModule_ProvideGetBannersFactory implements b {
    private final GetBannersActivityModule module;
    private final a_2 repositoryProvider;

    public GetBannersActivityModule_ProvideGetBannersFactory(GetBannersActivityModule getBannersActivityModule, a_2 repositoryProvider) {
        this.module = getBannersActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBannersActivityModule getBannersActivityModule = this.module;
        BannerRepository bannerRepository = (BannerRepository) this.repositoryProvider.get();
        // A null module surfaces here as NullPointerException, after the banner repository is
        // fetched.
        getBannersActivityModule.getClass();
        d_2.z(bannerRepository, "repository");
        DefaultGetBanners.Companion.getClass();
        return new DefaultGetBanners(bannerRepository);
    }
}
