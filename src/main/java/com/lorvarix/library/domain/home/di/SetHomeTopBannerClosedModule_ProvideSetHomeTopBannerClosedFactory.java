/*
 * Builds a DefaultSetHomeTopBannerClosed around a HomeRepository for Dagger. Each get() call asks
 * the provider for a repository and returns a new instance wrapping it.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeTopBannerClosed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetHomeTopBannerClosedModule_ProvideSetHomeTopBannerClosedFactory implements Factory {
    private final SetHomeTopBannerClosedModule module;
    private final Provider<HomeRepository> repositoryProvider;

    public SetHomeTopBannerClosedModule_ProvideSetHomeTopBannerClosedFactory(SetHomeTopBannerClosedModule module, Provider<HomeRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetHomeTopBannerClosedModule module = this.module;
        HomeRepository repository = this.repositoryProvider.get();
        // Calling getClass() on the module throws NullPointerException if it is null. The
        // repository is then rejected if null, so nothing is built from missing inputs.
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetHomeTopBannerClosed.Companion.getClass();
        return new DefaultSetHomeTopBannerClosed(repository);
    }
}
