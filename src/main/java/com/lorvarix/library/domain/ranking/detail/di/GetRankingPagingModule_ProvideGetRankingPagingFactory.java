package com.lorvarix.library.domain.ranking.detail.di;

import com.lorvarix.library.data.ranking.detail.RankingDetailRepository;
import com.lorvarix.library.domain.ranking.detail.DefaultGetRankingPaging;

import provider.Provider2;

import factory.BindingFactory;

public final class GetRankingPagingModule_ProvideGetRankingPagingFactory implements BindingFactory {
  private final GetRankingPagingModule module;
  private final Provider2 repositoryProvider;

  public GetRankingPagingModule_ProvideGetRankingPagingFactory(GetRankingPagingModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The cast requires a RankingDetailRepository from the ranking.detail data package.
    RankingDetailRepository repository = (RankingDetailRepository) repositoryProvider.get();
    // Each call then wraps that repository in a new DefaultGetRankingPaging.
    return new DefaultGetRankingPaging(repository);
  }
}
