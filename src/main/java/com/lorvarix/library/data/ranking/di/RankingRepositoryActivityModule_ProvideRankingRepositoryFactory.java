/*
 * Builds a new DefaultRankingRepository on each get() call from a ranking cache source and a
 * remote source obtained from two stored providers, here tied to RankingRepositoryActivityModule.
 * get() asks the cache provider first, then the remote one, and only afterwards checks the module
 * and both results for null.
 */
package com.lorvarix.library.data.ranking.di;

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.ranking.DefaultRankingRepository;
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class RankingRepositoryActivityModule_ProvideRankingRepositoryFactory implements Factory {
    private final RankingRepositoryActivityModule module;
    private final Provider cacheProvider;
    private final Provider remoteProvider;

    public RankingRepositoryActivityModule_ProvideRankingRepositoryFactory(RankingRepositoryActivityModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        RankingRepositoryActivityModule module = this.module;
        // Both provider results are cast from raw Provider types, so a mismatched binding fails
        // with ClassCastException at these lines.
        RankingCacheDataSource cache = (RankingCacheDataSource) this.cacheProvider.get();
        RankingRemoteDataSource remote = (RankingRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        Intrinsics.checkNotNull(cache, "cache");
        Intrinsics.checkNotNull(remote, "remote");

        DefaultRankingRepository.Companion.getClass();
        return new DefaultRankingRepository(cache, remote);
    }
}
