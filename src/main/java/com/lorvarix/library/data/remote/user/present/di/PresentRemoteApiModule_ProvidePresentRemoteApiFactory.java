/*
 * Builds the present remote API for Dagger. get() takes a ServerEnvironment and a Retrofit.Builder
 * from its providers and builds a PresentRemoteApiSpec service under the environment's API URL
 * plus "/v2/". It returns that service wrapped in a new DefaultPresentRemoteApi.
 */
package com.lorvarix.library.data.remote.user.present.di;

import com.lorvarix.library.data.remote.user.present.DefaultPresentRemoteApi;
import com.lorvarix.library.data.remote.user.present.PresentRemoteApiSpec;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import app.factory.SwitchingProvider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.di.user.AgreementRetrofitBuilderProvider;

public final class PresentRemoteApiModule_ProvidePresentRemoteApiFactory implements Factory {
    private final PresentRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    /**
     * Only SwitchingProvider and AgreementRetrofitBuilderProvider are accepted here, so wiring
     * must supply those types, though both are kept as plain Provider fields.
     */
    public PresentRemoteApiModule_ProvidePresentRemoteApiFactory(PresentRemoteApiModule module, SwitchingProvider serverProvider, AgreementRetrofitBuilderProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The base URL is getApiUrl(), while the builder comes from the provider typed
        // AgreementRetrofitBuilderProvider.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Retrofit service for the spec under the server's /v2/ path
        PresentRemoteApiSpec spec = (PresentRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                PresentRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // A new spec and API wrapper are produced on each call.
        return new DefaultPresentRemoteApi(spec);
    }
}
