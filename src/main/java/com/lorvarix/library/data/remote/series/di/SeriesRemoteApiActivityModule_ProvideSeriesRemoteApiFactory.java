/*
 * Supplies a series remote API object by pulling a server environment and a Retrofit builder from
 * two injected providers, building a Retrofit service spec from them, and wrapping that spec in
 * DefaultSeriesRemoteApi.
 */
package com.lorvarix.library.data.remote.series.di;

import com.lorvarix.library.data.remote.series.DefaultSeriesRemoteApi;
import com.lorvarix.library.data.remote.series.SeriesRemoteApiSpec;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

public final class SeriesRemoteApiActivityModule_ProvideSeriesRemoteApiFactory implements Factory {
    private final SeriesRemoteApiActivityModule module;
    /**
     * Raw Provider, so get() must cast each result to its expected type.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    public SeriesRemoteApiActivityModule_ProvideSeriesRemoteApiFactory(SeriesRemoteApiActivityModule module,
                                                                       Provider serverProvider,
                                                                       Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Both providers are queried on every call, the server before the builder, so each call yields
     * a separate API object built from what they return at that moment.
     */
    @Override
    public final Object get() {
        // A provider yielding another type fails the cast with ClassCastException; a null server
        // fails at getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Builds the Retrofit spec against the server's base URL under "/v2/"
        SeriesRemoteApiSpec spec = (SeriesRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                SeriesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The spec is handed straight to the wrapper; nothing is cached in this factory.
        return new DefaultSeriesRemoteApi(spec);
    }
}
