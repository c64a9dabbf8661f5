/*
 * Supplies DefaultSetBadgeInfo objects built on a BadgeInfoRepository; get() pulls the repository
 * from the injected Provider, null-checks the module and then the repository, and returns a
 * freshly constructed instance each call.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultSetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Yields the same type as SetBadgeInfoModule_ProvideSetBadgeInfoFactory; the two differ only in
 * which module they carry.
 */
public final class SetBadgeInfoActivityModule_ProvideSetBadgeInfoFactory implements Provider {
  private final SetBadgeInfoActivityModule module;

  private final Provider<BadgeInfoRepository> repositoryProvider;

  public SetBadgeInfoActivityModule_ProvideSetBadgeInfoFactory(SetBadgeInfoActivityModule module,
      Provider<BadgeInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    SetBadgeInfoActivityModule module = this.module;
    BadgeInfoRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    // A null repository throws NullPointerException here, so the constructor below never receives
    // null.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultSetBadgeInfo.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultSetBadgeInfo(repository);
  }
}
