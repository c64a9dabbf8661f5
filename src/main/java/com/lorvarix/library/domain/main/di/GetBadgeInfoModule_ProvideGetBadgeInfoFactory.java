/*
 * Builds DefaultGetBadgeInfo instances around a BadgeInfoRepository; get() fetches the repository
 * from the injected Provider, null-checks it and the module, and returns a fresh object each time.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetBadgeInfoModule_ProvideGetBadgeInfoFactory implements Provider {
  private GetBadgeInfoModule module;

  /**
   * Assigned in the constructor and read only in get(), so the repository is resolved on demand.
   */
  private Provider<BadgeInfoRepository> repositoryProvider;

  public GetBadgeInfoModule_ProvideGetBadgeInfoFactory(
      GetBadgeInfoModule module, Provider<BadgeInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetBadgeInfoModule module = this.module;
    BadgeInfoRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultGetBadgeInfo.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Typed Object because Provider is raw; callers must cast.
    return new DefaultGetBadgeInfo(repository);
  }
}
