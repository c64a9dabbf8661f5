/*
 * Dagger factory returning a UserApiLegacy that wraps an IUserApiLegacyWithRxJava2 proxy, built on
 * each get() from the injected Retrofit builder and server environment.
 */
package app.database.migration;

import com.lorvarix.api.legacy.service.IUserApiLegacyWithRxJava2;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import api.UserApiLegacy;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class UserApiLegacyProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public UserApiLegacyProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Throws with the parameter's name if either provider returned null.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Bound with createV1Service under "/v1/", whereas UserApiProvider binds IUserApi under
        // "/v2/".
        return new UserApiLegacy((IUserApiLegacyWithRxJava2) ApiServiceFactory.createV1Service(builder, IUserApiLegacyWithRxJava2.class, lorvarixServer));
    }
}
