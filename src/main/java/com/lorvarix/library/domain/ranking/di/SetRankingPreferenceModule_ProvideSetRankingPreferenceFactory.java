/*
 * Supplies DefaultSetRankingPreference objects built on a RankingRepository, which get() pulls
 * from the provider each time it runs, so no repository is resolved before the first request.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultSetRankingPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory implements Factory {
  private final SetRankingPreferenceModule module;
  private final Provider repositoryProvider;

  public SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory(
      SetRankingPreferenceModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    // Each call constructs a distinct DefaultSetRankingPreference, even if the provider returns
    // the same repository instance every time.
    return new DefaultSetRankingPreference(repository);
  }
}
