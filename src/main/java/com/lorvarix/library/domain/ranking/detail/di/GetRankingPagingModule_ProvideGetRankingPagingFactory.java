/*
 * Produces a DefaultGetRankingPaging on every get() call, backed by the RankingDetailRepository
 * the provider returns at that moment. Unlike the ranking-set factories, it depends on the detail
 * repository type.
 */
package com.lorvarix.library.domain.ranking.detail.di;

import com.lorvarix.library.data.ranking.detail.RankingDetailRepository;
import com.lorvarix.library.domain.ranking.detail.DefaultGetRankingPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRankingPagingModule_ProvideGetRankingPagingFactory implements Factory {
  private final GetRankingPagingModule module;
  private final Provider repositoryProvider;

  public GetRankingPagingModule_ProvideGetRankingPagingFactory(GetRankingPagingModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Casts the raw provider's Object result, and a mismatched binding throws ClassCastException.
    RankingDetailRepository repository = (RankingDetailRepository) repositoryProvider.get();
    return new DefaultGetRankingPaging(repository);
  }
}
