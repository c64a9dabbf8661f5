/*
 * Supplies a DefaultGetRankingSet built on the RankingRepository its provider returns. Each get
 * call fetches the repository again and returns a new instance, with no caching in this factory.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetRankingSet;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetRankingComicsModule_ProvideGetRankingSetFactory implements Provider {
    private final GetRankingComicsModule module;
    private final Provider<RankingRepository> repositoryProvider;

    public GetRankingComicsModule_ProvideGetRankingSetFactory(GetRankingComicsModule module, Provider<RankingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRankingComicsModule module = this.module;
        // A null module or repository throws before the constructor runs.
        RankingRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRankingSet.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetRankingSet(repository);
    }
}
