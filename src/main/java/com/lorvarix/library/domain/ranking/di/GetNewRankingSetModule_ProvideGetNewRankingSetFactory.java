/*
 * Creates a DefaultGetNewRankingSet each time get() is invoked, resolving the RankingRepository
 * through the stored provider at that point instead of at factory construction.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetNewRankingSet;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetNewRankingSetModule_ProvideGetNewRankingSetFactory implements Factory {
  private final GetNewRankingSetModule module;
  private final Provider repositoryProvider;

  public GetNewRankingSetModule_ProvideGetNewRankingSetFactory(GetNewRankingSetModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    // Builds a new use-case object per call, so repeated get() calls never return the same
    // DefaultGetNewRankingSet.
    return new DefaultGetNewRankingSet(repository);
  }
}
