/*
 * Dagger factory returning a CacheDao that wraps an IMessageApi proxy, created on each get() from
 * the provided Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.CacheDao;

import com.lorvarix.api.common.service.IMessageApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class MessageApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public MessageApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Throws with the parameter name if the builder provider or the server provider returned
        // null.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Message calls go under the "/v2/" path; CacheDao is the type that MultiProvider's coupon
        // case casts its fourth provider to.
        return new CacheDao((IMessageApi) ApiServiceFactory.createV2Service(builder, IMessageApi.class, lorvarixServer));
    }
}
