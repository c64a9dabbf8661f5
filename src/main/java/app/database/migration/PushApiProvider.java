/*
 * Dagger factory that builds an IPushApi proxy on the server's flash URL instead of its API URL
 * and wraps it in a PushRepository.
 */
package app.database.migration;

import app.push2.PushRepository;

import com.lorvarix.api.common.service.IPushApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class PushApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public PushApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Both inputs must be non-null, or an exception naming the parameter is thrown.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Skips ApiServiceFactory because that helper always uses getApiUrl(); the "/v2/" suffix
        // still supplies the trailing slash that Retrofit needs.
        return new PushRepository(builder.baseUrl(lorvarixServer.getFlashUrl() + "/v2/").build().create(IPushApi.class));
    }
}
