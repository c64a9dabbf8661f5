/*
 * For RankingRemoteDataSourceModule, get() takes a RankingRemoteApi from its provider and returns
 * a new DefaultRankingRemoteDataSource wrapping it; the body matches the activity-module factory
 * and differs only in the module type held.
 */
package com.lorvarix.library.data.remote.ranking.di;

import com.lorvarix.library.data.remote.ranking.DefaultRankingRemoteDataSource;
import com.lorvarix.library.data.remote.ranking.RankingRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory implements Factory {
    private final RankingRemoteDataSourceModule module;

    private final Provider apiProvider;

    public RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(RankingRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // A value of another type fails this cast.
        RankingRemoteApi api = (RankingRemoteApi) apiProvider.get();
        return new DefaultRankingRemoteDataSource(api);
    }
}
