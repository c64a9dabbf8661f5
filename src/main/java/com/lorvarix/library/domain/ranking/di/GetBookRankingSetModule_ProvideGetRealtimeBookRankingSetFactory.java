/*
 * Returns a new DefaultGetBookRankingSet for each get() call, built around the RankingRepository
 * the provider supplies at that moment, while the constructor only keeps the module and provider.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetBookRankingSet;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetBookRankingSetModule_ProvideGetRealtimeBookRankingSetFactory implements Factory {
  private final GetBookRankingSetModule module;
  private final Provider repositoryProvider;

  public GetBookRankingSetModule_ProvideGetRealtimeBookRankingSetFactory(
      GetBookRankingSetModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The raw provider result is cast, so a binding of another type fails with ClassCastException.
    RankingRepository repository = (RankingRepository) repositoryProvider.get();
    return new DefaultGetBookRankingSet(repository);
  }
}
