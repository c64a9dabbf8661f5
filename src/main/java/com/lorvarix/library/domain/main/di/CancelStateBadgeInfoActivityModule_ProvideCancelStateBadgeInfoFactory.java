/*
 * Builds DefaultCancelStateBadgeInfo objects on a BadgeInfoRepository; each get() call pulls the
 * repository from the injected Provider, checks it and the held module for null, and creates a new
 * instance, keeping no result between calls.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultCancelStateBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Yields the same type as CancelStateBadgeInfoModule_ProvideCancelStateBadgeInfoFactory; the two
 * differ only in which module object they carry.
 */
public final class CancelStateBadgeInfoActivityModule_ProvideCancelStateBadgeInfoFactory implements Provider {
  private final CancelStateBadgeInfoActivityModule module;

  private final Provider<BadgeInfoRepository> repositoryProvider;

  public CancelStateBadgeInfoActivityModule_ProvideCancelStateBadgeInfoFactory(
      CancelStateBadgeInfoActivityModule module,
      Provider<BadgeInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    CancelStateBadgeInfoActivityModule module = this.module;
    // Obtained before any check, so the provider runs even if the module turns out to be null.
    BadgeInfoRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultCancelStateBadgeInfo.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultCancelStateBadgeInfo(repository);
  }
}
