package com.lorvarix.library.data.remote.ranking.di;

import com.lorvarix.library.data.remote.ranking.DefaultRankingRemoteApi;
import com.lorvarix.library.data.remote.ranking.RankingRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Builds the same DefaultRankingRemoteApi on the "/v2/" path as RankingRemoteApiModule's factory.
 */
public final class RankingRemoteApiActivityModule_ProvideRankingRemoteApiFactory implements Factory {
    private final RankingRemoteApiActivityModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public RankingRemoteApiActivityModule_ProvideRankingRemoteApiFactory(
            RankingRemoteApiActivityModule module,
            Provider serverProvider,
            Provider builderProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Providers are read on each call; a wrong type fails the cast, and a null server fails at
        // getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Creates the Retrofit service spec on the server's "/v2/" base URL
        RankingRemoteApiSpec spec = (RankingRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                RankingRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Every call yields a new instance.
        return new DefaultRankingRemoteApi(spec);
    }
}
