/*
 * Produces DefaultGetRankingPreference instances: each get() asks the provider for a
 * RankingRepository and wraps it in a freshly constructed use case, so the repository is resolved
 * per request, not once up front.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetRankingPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory implements Factory {
  private final GetRankingPreferenceModule module;
  private final Provider repositoryProvider;

  public GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory(
      GetRankingPreferenceModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Fails with ClassCastException if the provider is bound to a value that is not a
    // RankingRepository.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultGetRankingPreference(repository);
  }
}
