/*
 * Builds a new DefaultGetAppVersion from a DondogRepository each time get() runs, taking the
 * repository from an injected Provider and null-checking both it and the held module first.
 */
package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.version.DefaultGetAppVersion;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppVersionModule_ProvideGetAppVersionFactory implements Provider {
  private GetAppVersionModule module;

  /**
   * Set once in the constructor and read on every get(); repeated calls differ only in what this
   * provider returns.
   */
  private Provider<DondogRepository> repositoryProvider;

  public GetAppVersionModule_ProvideGetAppVersionFactory(
      GetAppVersionModule module, Provider<DondogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetAppVersionModule module = this.module;
    DondogRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    // A null repository stops here with a NullPointerException, so the constructor below never
    // receives null.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultGetAppVersion.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultGetAppVersion(repository);
  }
}
