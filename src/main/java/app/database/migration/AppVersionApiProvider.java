/*
 * Dagger factory whose get() reads a Retrofit builder and a server environment from its providers,
 * then wraps a newly created IAppVersionApi proxy in an AppVersionApi.
 */
package app.database.migration;

import app.push2.AppVersionApi;

import com.lorvarix.api.common.service.IAppVersionApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class AppVersionApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public AppVersionApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // If either provider gave null, this throws with the parameter's name before any URL is
        // built.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Bound through createV1Service, so these calls go under the "/v1/" path.
        return new AppVersionApi((IAppVersionApi) ApiServiceFactory.createV1Service(builder, IAppVersionApi.class, lorvarixServer));
    }
}
