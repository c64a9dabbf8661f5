/*
 * Produces DefaultGetStateBadgeInfo objects over a BadgeInfoRepository; each get() call asks the
 * injected Provider for the repository, rejects a null module or repository, and constructs a new
 * instance, so results are never reused by this class.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetStateBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the same type as GetStateBadgeInfoModule_ProvideGetStateBadgeInfoFactory, differing only
 * in the module it holds.
 */
public final class GetStateBadgeInfoActivityModule_ProvideGetStateBadgeInfoFactory implements Provider {
  private final GetStateBadgeInfoActivityModule module;

  private final Provider<BadgeInfoRepository> repositoryProvider;

  public GetStateBadgeInfoActivityModule_ProvideGetStateBadgeInfoFactory(
      GetStateBadgeInfoActivityModule module,
      Provider<BadgeInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetStateBadgeInfoActivityModule module = this.module;
    // Fetched first, so the provider's own exceptions surface before either null check.
    BadgeInfoRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultGetStateBadgeInfo.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultGetStateBadgeInfo(repository);
  }
}
