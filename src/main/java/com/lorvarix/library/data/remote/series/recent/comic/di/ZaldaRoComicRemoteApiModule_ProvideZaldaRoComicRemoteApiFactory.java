package com.lorvarix.library.data.remote.series.recent.comic.di;

import com.lorvarix.library.data.remote.series.recent.comic.DefaultZaldaRoComicRemoteApi;
import com.lorvarix.library.data.remote.series.recent.comic.ZaldaRoComicRemoteApiSpec;
import app.di14.DependencyProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.zaldaro.ZaldaRoRetrofitBuilderProvider;
import retrofit2.Retrofit;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

/**
 * Builds the recent-series comic API from the server environment and the builder supplied by
 * ZaldaRoRetrofitBuilderProvider.
 */
public final class ZaldaRoComicRemoteApiModule_ProvideZaldaRoComicRemoteApiFactory implements Factory {
    private final ZaldaRoComicRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    /**
     * Only DependencyProvider and ZaldaRoRetrofitBuilderProvider are accepted here, and both
     * must be assignable to the Provider fields; get() still casts their results.
     */
    public ZaldaRoComicRemoteApiModule_ProvideZaldaRoComicRemoteApiFactory(ZaldaRoComicRemoteApiModule module,
                                                                                     DependencyProvider serverProvider,
                                                                                     ZaldaRoRetrofitBuilderProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Either cast throws ClassCastException on a type mismatch; a null server fails at
        // getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Builds the Retrofit spec against the server's base URL under "/v2/"
        ZaldaRoComicRemoteApiSpec spec = (ZaldaRoComicRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(),
                "/v2/", builder, ZaldaRoComicRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultZaldaRoComicRemoteApi(spec);
    }
}
