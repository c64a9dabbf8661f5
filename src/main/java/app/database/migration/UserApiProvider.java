/*
 * Dagger factory returning a UserApi around an IUserApi proxy, created on each get() from the
 * provided Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.UserApi;

import com.lorvarix.api.common.service.IUserApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class UserApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public UserApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Each input is checked for null before use; a null throws with its parameter name.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Version 2 path; UserApi is the type that MultiProvider's account deletion and email
        // settings cases read.
        return new UserApi((IUserApi) ApiServiceFactory.createV2Service(builder, IUserApi.class, lorvarixServer));
    }
}
