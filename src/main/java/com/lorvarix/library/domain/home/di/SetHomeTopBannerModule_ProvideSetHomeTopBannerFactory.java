/*
 * Provides DefaultSetHomeTopBanner instances that wrap a HomeRepository; get() requests the
 * repository from the injected Provider, confirms the module and repository are non-null, and
 * returns a freshly constructed object each call.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeTopBanner;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetHomeTopBannerModule_ProvideSetHomeTopBannerFactory implements Provider {
  private final SetHomeTopBannerModule module;

  private final Provider<HomeRepository> repositoryProvider;

  public SetHomeTopBannerModule_ProvideSetHomeTopBannerFactory(SetHomeTopBannerModule module,
      Provider<HomeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    SetHomeTopBannerModule module = this.module;
    // The provider is asked first, so any exception it throws surfaces before the module null
    // check.
    HomeRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Reading the companion initializes DefaultSetHomeTopBanner, if not yet done, before the
    // constructor call.
    Objects.requireNonNull(DefaultSetHomeTopBanner.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultSetHomeTopBanner(repository);
  }
}
