/*
 * Dagger factory returning an ApiRequestContext that wraps an IBannerApi proxy, created on each
 * get() from the provided Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.ApiRequestContext;

import com.lorvarix.api.common.service.IBannerApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class BannerApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public BannerApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Both inputs are checked for null here, so a missing binding fails with the parameter
        // name rather than deeper inside Retrofit.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Version 2 path: the base URL becomes the API URL followed by "/v2/".
        return new ApiRequestContext((IBannerApi) ApiServiceFactory.createV2Service(builder, IBannerApi.class, lorvarixServer));
    }
}
