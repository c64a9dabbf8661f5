/*
 * Builds a new DefaultRankingRepository on each get() call with the cache and remote sources from
 * the two stored providers, following the activity-module variant but holding a
 * RankingRepositoryModule. Nothing is cached between calls.
 */
package com.lorvarix.library.data.ranking.di;

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.ranking.DefaultRankingRepository;
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class RankingRepositoryModule_ProvideRankingRepositoryFactory implements Factory {
    private final RankingRepositoryModule module;
    private final Provider cacheProvider;
    private final Provider remoteProvider;

    public RankingRepositoryModule_ProvideRankingRepositoryFactory(RankingRepositoryModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        RankingRepositoryModule module = this.module;
        RankingCacheDataSource cache = (RankingCacheDataSource) this.cacheProvider.get();
        RankingRemoteDataSource remote = (RankingRemoteDataSource) this.remoteProvider.get();

        // Checks run in a fixed order, module then cache then remote, so when several are null the
        // first one in that order is the one reported.
        module.getClass();
        Intrinsics.checkNotNull(cache, "cache");
        Intrinsics.checkNotNull(remote, "remote");

        DefaultRankingRepository.Companion.getClass();
        return new DefaultRankingRepository(cache, remote);
    }
}
