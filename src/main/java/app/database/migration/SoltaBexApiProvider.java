package app.database.migration;

import app.push2.SoltaBexApiService;

import com.lorvarix.api.common.service.ISoltaBexApi;

import inject.Factory;

import app.di7.Intrinsics;

import providers.Provider2;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Wraps the pre-subscription service in SoltaBexApiService, built from the builder and
 * server on every get().
 */
public final class SoltaBexApiProvider implements Factory {
    public final Provider2 builderProvider;
    public final Provider2 serverProvider;

    public SoltaBexApiProvider(Provider2 builderProvider, Provider2 serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // The base is the API URL plus "/v2/".
        return new SoltaBexApiService((ISoltaBexApi) ApiServiceFactory.createV2Service(builder, ISoltaBexApi.class, lorvarixServer));
    }
}
