/*
 * Dagger factory producing a VerificationApi that wraps an IVerificationApi proxy, built on each
 * get() from the provided Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.VerificationApi;

import com.lorvarix.api.common.service.IVerificationApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class VerificationApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public VerificationApiProvider(Provider builderProvider, Provider serverProvider) {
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
        // Uses the "/v2/" path; VerificationApi is the type that MultiProvider's email settings
        // case casts its third provider to.
        return new VerificationApi((IVerificationApi) ApiServiceFactory.createV2Service(builder, IVerificationApi.class, lorvarixServer));
    }
}
