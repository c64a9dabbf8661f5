/*
 * Supplies DefaultGetAppVersion objects wired to a DondogRepository; every get() call takes the
 * repository from the injected Provider, null-checks it and the module, and constructs a new
 * instance without caching.
 */
package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.version.DefaultGetAppVersion;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the same kind of object as GetAppVersionModule_ProvideGetAppVersionFactory; the two
 * differ only in the module type they hold.
 */
public final class GetAppVersionActivityModule_ProvideGetAppVersionFactory implements Provider {
  private final GetAppVersionActivityModule module;

  private final Provider<DondogRepository> repositoryProvider;

  public GetAppVersionActivityModule_ProvideGetAppVersionFactory(GetAppVersionActivityModule module,
      Provider<DondogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetAppVersionActivityModule module = this.module;
    DondogRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultGetAppVersion.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Typed Object because Provider is used raw; callers cast it to use it.
    return new DefaultGetAppVersion(repository);
  }
}
