/*
 * Yields a new DefaultRankingDetailRepository on each get() call, wrapping the remote data source
 * from the stored provider. get() casts the provider's result, dereferences the module so a null
 * module fails, and rejects a null remote with a NullPointerException naming "remote".
 */
package com.lorvarix.library.data.ranking.detail.di;

import com.lorvarix.library.data.ranking.detail.DefaultRankingDetailRepository;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory implements Factory {
    private final RankingDetailRepositoryModule module;
    private final Provider remoteProvider;

    public RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory(RankingDetailRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        RankingDetailRepositoryModule module = this.module;
        RankingDetailRemoteDataSource remote = (RankingDetailRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        Intrinsics.checkNotNull(remote, "remote");

        // The companion is only dereferenced; the returned repository is created directly through
        // its constructor.
        DefaultRankingDetailRepository.Companion.getClass();
        return new DefaultRankingDetailRepository(remote);
    }
}
