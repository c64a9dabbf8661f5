/*
 * Dagger factory producing an EventApiService around an IEventApi proxy, built on each get() from
 * the provided Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.EventApiService;

import com.lorvarix.api.common.service.IEventApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class EventApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public EventApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Throws with the parameter's name if the builder or the server is null.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Binds IEventApi under the API URL plus "/v2/"; this factory keeps no instance, so every
        // call makes a new proxy and a new wrapper.
        return new EventApiService((IEventApi) ApiServiceFactory.createV2Service(builder, IEventApi.class, lorvarixServer));
    }
}
