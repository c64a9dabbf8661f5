/*
 * Returns a new DefaultGetRankingSet on every get() call, using the RankingRepository the provider
 * yields at that time. Construction stores the module and provider without calling either.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetRankingSet;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRankingSetModule_ProvideGetRankingSetFactory implements Factory {
  private final GetRankingSetModule module;
  private final Provider repositoryProvider;

  public GetRankingSetModule_ProvideGetRankingSetFactory(GetRankingSetModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The raw provider returns Object, so a wrong binding surfaces as a ClassCastException here.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultGetRankingSet(repository);
  }
}
