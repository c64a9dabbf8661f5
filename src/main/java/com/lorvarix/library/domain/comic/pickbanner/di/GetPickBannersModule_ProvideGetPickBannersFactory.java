/*
 * Produces DefaultGetPickBanners instances backed by a PickBannerRepository; the repository is
 * pulled from an injected Provider on each get() call and passed into a new instance, so two calls
 * yield two distinct objects.
 */
package com.lorvarix.library.domain.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.pickbanner.DefaultGetPickBanners;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetPickBannersModule_ProvideGetPickBannersFactory implements Provider {
  private final GetPickBannersModule module;

  /**
   * RemovePickBannerModule_ProvideRemovePickBannerFactory takes the same repository type; whether
   * both end up with one repository depends on how each provider is scoped.
   */
  private final Provider<PickBannerRepository> repositoryProvider;

  public GetPickBannersModule_ProvideGetPickBannersFactory(GetPickBannersModule module,
      Provider<PickBannerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetPickBannersModule module = this.module;
    PickBannerRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Touching the companion field initializes DefaultGetPickBanners before construction; a null
    // reference would throw NullPointerException.
    Objects.requireNonNull(DefaultGetPickBanners.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultGetPickBanners(repository);
  }
}
