/*
 * Makes DefaultGetRankingYears instances from a RankingDetailRepository, resolving the repository
 * through the provider inside get() rather than in the constructor, with a new use-case object per
 * call.
 */
package com.lorvarix.library.domain.ranking.detail.di;

import com.lorvarix.library.data.ranking.detail.RankingDetailRepository;
import com.lorvarix.library.domain.ranking.detail.DefaultGetRankingYears;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRankingYearsModule_ProvideGetRankingYearsFactory implements Factory {
  private final GetRankingYearsModule module;
  private final Provider repositoryProvider;

  public GetRankingYearsModule_ProvideGetRankingYearsFactory(GetRankingYearsModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    RankingDetailRepository repository = (RankingDetailRepository) repositoryProvider.get();
    // Each call returns a separate object, and the repository is shared only if the provider
    // returns the same one.
    return new DefaultGetRankingYears(repository);
  }
}
