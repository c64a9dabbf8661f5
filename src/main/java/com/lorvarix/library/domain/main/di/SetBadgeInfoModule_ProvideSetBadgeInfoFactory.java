/*
 * Builds a new DefaultSetBadgeInfo on each get() call, passing it a BadgeInfoRepository taken from
 * an injected Provider once that repository and the module pass null checks.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultSetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetBadgeInfoModule_ProvideSetBadgeInfoFactory implements Provider {
  private SetBadgeInfoModule module;

  /**
   * Read only inside get(), so the repository is resolved when an instance is requested.
   */
  private Provider<BadgeInfoRepository> repositoryProvider;

  public SetBadgeInfoModule_ProvideSetBadgeInfoFactory(
      SetBadgeInfoModule module, Provider<BadgeInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    SetBadgeInfoModule module = this.module;
    BadgeInfoRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultSetBadgeInfo.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Typed Object because Provider is raw; callers cast it.
    return new DefaultSetBadgeInfo(repository);
  }
}
