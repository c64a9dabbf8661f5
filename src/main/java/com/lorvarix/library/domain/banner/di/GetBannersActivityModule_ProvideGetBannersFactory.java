/*
 * Makes a DefaultGetBanners use case for injection from the BannerRepository that the provider
 * yields; each get() returns a new use case.
 */
package com.lorvarix.library.domain.banner.di;

import com.lorvarix.library.data.banner.BannerRepository;
import com.lorvarix.library.domain.banner.DefaultGetBanners;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class GetBannersActivityModule_ProvideGetBannersFactory implements Factory {
    private final GetBannersActivityModule module;
    /**
     * Typed only as a raw Provider; the cast in get() gives its result the BannerRepository type.
     */
    private final Provider repositoryProvider;

    public GetBannersActivityModule_ProvideGetBannersFactory(GetBannersActivityModule getBannersActivityModule, Provider repositoryProvider) {
        this.module = getBannersActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBannersActivityModule getBannersActivityModule = this.module;
        BannerRepository bannerRepository = (BannerRepository) this.repositoryProvider.get();
        getBannersActivityModule.getClass();
        // The already-cast repository is passed to the check as "repository" and then to the
        // constructor.
        d_2.checkNotNullParameter(bannerRepository, "repository");
        DefaultGetBanners.Companion.getClass();
        return new DefaultGetBanners(bannerRepository);
    }
}
