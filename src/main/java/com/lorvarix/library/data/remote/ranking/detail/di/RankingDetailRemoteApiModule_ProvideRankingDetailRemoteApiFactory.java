/*
 * Builds the ranking-detail remote API: get() reads a ServerEnvironment and a Retrofit.Builder
 * from two providers, has AppUtils.createRetrofitService create a RankingDetailRemoteApiSpec from
 * the server's API URL and the "/v2/" path, and wraps that spec in a
 * DefaultRankingDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.ranking.detail.di;

import com.lorvarix.library.data.remote.ranking.detail.DefaultRankingDetailRemoteApi;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory implements Factory {
    private final RankingDetailRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory(
            RankingDetailRemoteApiModule module,
            Provider serverProvider,
            Provider builderProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // A null server fails at getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        // The builder is cast before the service call, so a provider value of another type throws
        // here, before getApiUrl() is read.
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Creates the Retrofit service spec on the server's "/v2/" base URL
        RankingDetailRemoteApiSpec spec = (RankingDetailRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/",
                builder, RankingDetailRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Each call returns a new wrapper around the spec just created, never a cached one.
        return new DefaultRankingDetailRemoteApi(spec);
    }
}
