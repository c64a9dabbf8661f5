/*
 * Dagger factory that checks its injected Retrofit builder and server environment for null, then
 * binds ISoltaBexApi under the "/v2/" API path.
 */
package app.database.migration;

import app.push2.SoltaBexApiService;

import com.lorvarix.api.common.service.ISoltaBexApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Wraps the pre-subscription service in SoltaBexApiService, built from the builder and
 * server on every get().
 */
public final class SoltaBexApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public SoltaBexApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // A null from either provider throws here with the parameter's name.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // baseUrl is written into the injected builder itself, so if that builder instance is
        // shared, the next factory's call replaces this URL on it. A proxy that has already been
        // built keeps the URL it was built with.
        return new SoltaBexApiService((ISoltaBexApi) ApiServiceFactory.createV2Service(builder, ISoltaBexApi.class, lorvarixServer));
    }
}
