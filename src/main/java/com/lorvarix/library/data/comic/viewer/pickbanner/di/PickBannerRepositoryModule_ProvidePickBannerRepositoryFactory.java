/*
 * Supplies Dagger with the pick-banner repository: get fetches a remote data source from the
 * stored provider, rejects a null module or source, and wraps the source in a new
 * DefaultPickBannerRepository on every call.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner.di;

import com.lorvarix.library.data.comic.viewer.pickbanner.DefaultPickBannerRepository;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory implements Factory {
  private final PickBannerRepositoryModule module;

  private final Provider remoteProvider;

  public PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory(
      PickBannerRepositoryModule module, Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    PickBannerRepositoryModule module = this.module;
    PickBannerRemoteDataSource remote = (PickBannerRemoteDataSource) remoteProvider.get();
    // Null check on the module.
    module.getClass();
    Intrinsics.checkNotNull(remote, "remote");
    // Reads the static Companion field and dereferences it; its value is otherwise unused, and the
    // repository is built through the plain constructor.
    DefaultPickBannerRepository.Companion.getClass();
    return new DefaultPickBannerRepository(remote);
  }
}
