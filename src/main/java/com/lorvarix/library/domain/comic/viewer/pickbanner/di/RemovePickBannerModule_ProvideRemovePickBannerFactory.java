/*
 * Produces DefaultRemovePickBanner use cases on request, wrapping the PickBannerRepository that
 * the injected provider returns. It follows the same steps as the pick banner getter factory in
 * this package: cast the provider result, dereference the module, check the repository, touch the
 * companion, then construct.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner.di;

import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.viewer.pickbanner.DefaultRemovePickBanner;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class RemovePickBannerModule_ProvideRemovePickBannerFactory implements Factory {
    private final RemovePickBannerModule module;
    private final Provider repositoryProvider;

    public RemovePickBannerModule_ProvideRemovePickBannerFactory(RemovePickBannerModule removePickBannerModule, Provider provider2) {
        this.module = removePickBannerModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        RemovePickBannerModule removePickBannerModule = this.module;
        PickBannerRepository pickBannerRepository = (PickBannerRepository) this.repositoryProvider.get();
        removePickBannerModule.getClass();
        Intrinsics.checkParameterNotNull(pickBannerRepository, "repository");
        // Calling getClass() on Companion throws NullPointerException if that static field is
        // null; its value is otherwise unused.
        DefaultRemovePickBanner.Companion.getClass();
        return new DefaultRemovePickBanner(pickBannerRepository);
    }
}
