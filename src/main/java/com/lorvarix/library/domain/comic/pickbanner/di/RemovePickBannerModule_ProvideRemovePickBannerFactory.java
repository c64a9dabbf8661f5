/*
 * Creates a DefaultRemovePickBanner around a PickBannerRepository drawn from an injected Provider;
 * get() fetches the repository, checks the module and then the repository for null, and returns a
 * new remover each call.
 */
package com.lorvarix.library.domain.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.pickbanner.DefaultRemovePickBanner;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePickBannerModule_ProvideRemovePickBannerFactory implements Provider {
  private final RemovePickBannerModule module;

  /**
   * Read only inside get(), so the repository is resolved at the first request for a remover
   * rather than when this factory is built.
   */
  private final Provider<PickBannerRepository> repositoryProvider;

  public RemovePickBannerModule_ProvideRemovePickBannerFactory(RemovePickBannerModule module,
      Provider<PickBannerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    RemovePickBannerModule module = this.module;
    PickBannerRepository repository = repositoryProvider.get();
    // Throws NullPointerException when the factory was built with a null module, but only after
    // the repository provider has already run.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultRemovePickBanner.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultRemovePickBanner(repository);
  }
}
