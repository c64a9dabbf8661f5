/*
 * Creates DefaultGetPickBanners use cases for dependency injection from a PickBannerRepository
 * obtained through the stored provider. Construction is lazy: nothing is resolved in the
 * constructor, and each get() queries the provider once and returns a new use case.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner.di;

import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.viewer.pickbanner.DefaultGetPickBanners;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetPickBannersModule_ProvideGetPickBannersFactory implements Factory {
    private final GetPickBannersModule module;
    private final Provider repositoryProvider;

    public GetPickBannersModule_ProvideGetPickBannersFactory(GetPickBannersModule getPickBannersModule, Provider provider2) {
        this.module = getPickBannersModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        GetPickBannersModule getPickBannersModule = this.module;
        PickBannerRepository pickBannerRepository = (PickBannerRepository) this.repositoryProvider.get();
        getPickBannersModule.getClass();
        // The repository check runs before the companion access and the constructor call, so
        // construction only proceeds after the check returns.
        Intrinsics.checkParameterNotNull(pickBannerRepository, "repository");
        DefaultGetPickBanners.Companion.getClass();
        return new DefaultGetPickBanners(pickBannerRepository);
    }
}
