/*
 * Builds the search remote API: get() reads a ServerEnvironment and a Retrofit.Builder from
 * providers, has AppUtils.createRetrofitService create a SearchRemoteApiSpec on the server's API
 * URL with the "/v2/" path, and wraps it in a DefaultSearchRemoteApi.
 */
package com.lorvarix.library.data.remote.search.di;

import com.lorvarix.library.data.remote.search.DefaultSearchRemoteApi;
import com.lorvarix.library.data.remote.search.SearchRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class SearchRemoteApiModule_ProvideSearchRemoteApiFactory implements Factory {
    private final SearchRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public SearchRemoteApiModule_ProvideSearchRemoteApiFactory(
            SearchRemoteApiModule module,
            Provider serverProvider,
            Provider builderProvider) {

        this.module = module;
        // The fields are assigned in a different order from the parameters; each is final and set
        // once, so the order has no effect.
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        // A wrong type fails the cast, and a null server fails at getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        // The builder is fetched after the server, so a failure from the server provider stops
        // get() before the builder provider is asked.
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Creates the Retrofit service spec on the server's "/v2/" base URL
        SearchRemoteApiSpec spec = (SearchRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                SearchRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultSearchRemoteApi(spec);
    }
}
