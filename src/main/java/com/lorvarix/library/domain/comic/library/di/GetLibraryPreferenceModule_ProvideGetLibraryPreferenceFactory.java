/*
 * Supplies a DefaultGetLibraryPreference built around a LibraryRepository taken from an injected
 * Provider; each get() call fetches the repository anew and returns a fresh instance, with nothing
 * cached between calls.
 */
package com.lorvarix.library.domain.comic.library.di;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultGetLibraryPreference;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetLibraryPreferenceModule_ProvideGetLibraryPreferenceFactory implements Provider {
  private final GetLibraryPreferenceModule module;

  /**
   * Queried on every get(), so the scoping of this provider decides whether separate results share
   * one repository.
   */
  private final Provider<LibraryRepository> repositoryProvider;

  public GetLibraryPreferenceModule_ProvideGetLibraryPreferenceFactory(GetLibraryPreferenceModule module,
      Provider<LibraryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetLibraryPreferenceModule module = this.module;
    // Fetched before any null check, so the provider runs even when the module field is null.
    LibraryRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Reading the companion field initializes DefaultGetLibraryPreference, if not yet done, before
    // its constructor is called.
    Objects.requireNonNull(DefaultGetLibraryPreference.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultGetLibraryPreference(repository);
  }
}
