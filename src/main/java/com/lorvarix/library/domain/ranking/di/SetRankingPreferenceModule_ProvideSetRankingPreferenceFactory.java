package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultSetRankingPreference;

import provider.Provider2;

import factory.BindingFactory;

public final class SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory implements BindingFactory {
  private final SetRankingPreferenceModule module;
  private final Provider2 repositoryProvider;

  public SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory(
      SetRankingPreferenceModule module, Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider value must be a RankingRepository or this cast throws ClassCastException.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    // A new DefaultSetRankingPreference is returned on each call.
    return new DefaultSetRankingPreference(repository);
  }
}
