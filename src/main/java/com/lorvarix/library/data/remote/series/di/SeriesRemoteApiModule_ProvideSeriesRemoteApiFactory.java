/*
 * Produces a DefaultSeriesRemoteApi from a server environment and a Retrofit builder, both fetched
 * from providers at call time; get() performs the same steps as the activity-module factory for
 * this API, differing only in the module type held.
 */
package com.lorvarix.library.data.remote.series.di;

import com.lorvarix.library.data.remote.series.DefaultSeriesRemoteApi;
import com.lorvarix.library.data.remote.series.SeriesRemoteApiSpec;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

public final class SeriesRemoteApiModule_ProvideSeriesRemoteApiFactory implements Factory {
    private final SeriesRemoteApiModule module;
    /**
     * Untyped Provider; its get() result is cast to ServerEnvironment on each call.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    public SeriesRemoteApiModule_ProvideSeriesRemoteApiFactory(SeriesRemoteApiModule module,
                                                               Provider serverProvider,
                                                               Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Each call creates a fresh spec and wrapper; nothing is kept between calls.
     */
    @Override
    public final Object get() {
        // Both casts throw ClassCastException on a mismatched provider; a null server throws at
        // getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Builds the Retrofit spec against the server's base URL under "/v2/"
        SeriesRemoteApiSpec spec = (SeriesRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                SeriesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The wrapper receives the spec only after both providers were queried and the server's
        // API URL was read.
        return new DefaultSeriesRemoteApi(spec);
    }
}
