package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetNewRankingSet;

import provider.Provider2;

import factory.BindingFactory;

public final class GetNewRankingSetModule_ProvideGetNewRankingSetFactory implements BindingFactory {
  private final GetNewRankingSetModule module;
  private final Provider2 repositoryProvider;

  public GetNewRankingSetModule_ProvideGetNewRankingSetFactory(GetNewRankingSetModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new DefaultGetNewRankingSet is built per call from the provider's current RankingRepository.
   */
  @Override
  public final Object get() {
    // A value of another type makes this cast throw ClassCastException.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultGetNewRankingSet(repository);
  }
}
