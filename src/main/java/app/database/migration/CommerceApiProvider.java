/*
 * Dagger factory returning an ApiService over an ICommerceApi proxy; each get() builds a new proxy
 * from the injected Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.ApiService;

import com.lorvarix.api.common.service.ICommerceApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class CommerceApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public CommerceApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // A null from either provider throws here, naming the parameter, before the builder is
        // touched.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Uses the "/v2/" path; because baseUrl is set on the injected builder itself, the builder
        // still carries this URL afterwards.
        return new ApiService((ICommerceApi) ApiServiceFactory.createV2Service(builder, ICommerceApi.class, lorvarixServer));
    }
}
