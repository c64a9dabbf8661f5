/*
 * Supplies DefaultGetExcludedGenresRankingSet objects: get() fetches a RankingRepository from the
 * provider and passes it to the constructor. This creates a new use case per call, and the factory
 * itself holds no repository.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetExcludedGenresRankingSet;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetExcludedGenresRankingSetModule_ProvideGetExcludedGenresRankingSetFactory implements Factory {
  private final GetExcludedGenresRankingSetModule module;
  private final Provider repositoryProvider;

  public GetExcludedGenresRankingSetModule_ProvideGetExcludedGenresRankingSetFactory(
      GetExcludedGenresRankingSetModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Requires the provider to return a RankingRepository, otherwise this line throws
    // ClassCastException.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultGetExcludedGenresRankingSet(repository);
  }
}
