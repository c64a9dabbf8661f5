package com.lorvarix.library.data.remote.ranking.di;

import com.lorvarix.library.data.remote.ranking.DefaultRankingRemoteApi;
import com.lorvarix.library.data.remote.ranking.RankingRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Builds the ranking remote API from the server environment and Retrofit builder its providers
 * supply.
 */
public final class RankingRemoteApiModule_ProvideRankingRemoteApiFactory implements Factory {
    private final RankingRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public RankingRemoteApiModule_ProvideRankingRemoteApiFactory(
            RankingRemoteApiModule module,
            Provider serverProvider,
            Provider builderProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Providers are read on each call, server first; a wrong type fails the cast, and a null
        // server fails at getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Creates the Retrofit service spec on the server's "/v2/" base URL
        RankingRemoteApiSpec spec = (RankingRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                RankingRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Each call returns a new instance.
        return new DefaultRankingRemoteApi(spec);
    }
}
