/*
 * Builds a DefaultDeleteRankingPreference on each get(), taking a RankingRepository from the
 * provider at call time. Construction only records the DeleteRankingPreferenceActivityModule and
 * the provider, so no repository is touched until then.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultDeleteRankingPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteRankingPreferenceActivityModule_ProvideDeleteRankingPreferenceFactory implements Factory {
  private final DeleteRankingPreferenceActivityModule module;
  private final Provider repositoryProvider;

  public DeleteRankingPreferenceActivityModule_ProvideDeleteRankingPreferenceFactory(
      DeleteRankingPreferenceActivityModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider yields a RankingRepository, and any other type throws here.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultDeleteRankingPreference(repository);
  }
}
