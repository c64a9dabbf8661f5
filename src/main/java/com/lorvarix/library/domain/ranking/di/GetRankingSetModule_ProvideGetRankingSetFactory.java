package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetRankingSet;

import provider.Provider2;

import factory.BindingFactory;

public final class GetRankingSetModule_ProvideGetRankingSetFactory implements BindingFactory {
  private final GetRankingSetModule module;
  private final Provider2 repositoryProvider;

  public GetRankingSetModule_ProvideGetRankingSetFactory(GetRankingSetModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is memoized here, so every call yields a distinct DefaultGetRankingSet around the
   * RankingRepository the provider returns for that call.
   */
  @Override
  public final Object get() {
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultGetRankingSet(repository);
  }
}
