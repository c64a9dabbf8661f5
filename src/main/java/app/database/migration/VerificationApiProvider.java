package app.database.migration;

import app.push2.VerificationApi;

import com.lorvarix.api.common.service.IVerificationApi;

import inject.Factory;

import app.di7.Intrinsics;

import providers.Provider2;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Wraps the verification service in VerificationApi, built fresh on each get().
 */
public final class VerificationApiProvider implements Factory {
    public final Provider2 builderProvider;
    public final Provider2 serverProvider;

    public VerificationApiProvider(Provider2 builderProvider, Provider2 serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Uses the v2 path of the API URL.
        return new VerificationApi((IVerificationApi) ApiServiceFactory.createV2Service(builder, IVerificationApi.class, lorvarixServer));
    }
}
