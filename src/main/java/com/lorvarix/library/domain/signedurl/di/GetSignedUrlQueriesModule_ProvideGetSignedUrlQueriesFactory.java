/*
 * Supplies a DefaultGetSignedUrlQueries to the injection graph. Each get() pulls a
 * SignedUrlRepository from the held provider, checks the module and the repository for null, and
 * wraps the repository in a fresh use-case object.
 */
package com.lorvarix.library.domain.signedurl.di;

import com.lorvarix.library.data.signedurl.SignedUrlRepository;
import com.lorvarix.library.domain.signedurl.DefaultGetSignedUrlQueries;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetSignedUrlQueriesModule_ProvideGetSignedUrlQueriesFactory implements Factory {
  private final GetSignedUrlQueriesModule module;

  private final Provider repositoryProvider;

  public GetSignedUrlQueriesModule_ProvideGetSignedUrlQueriesFactory(GetSignedUrlQueriesModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetSignedUrlQueriesModule module = this.module;
    SignedUrlRepository repository = (SignedUrlRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetSignedUrlQueries.Companion.getClass();
    return new DefaultGetSignedUrlQueries(repository);
  }
}
