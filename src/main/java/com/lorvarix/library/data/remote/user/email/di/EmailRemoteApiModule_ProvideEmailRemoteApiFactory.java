/*
 * Builds the email remote API for Dagger. Each get() takes a ServerEnvironment and a
 * Retrofit.Builder from the two providers. AppUtils.createRetrofitService then turns the
 * environment's API URL plus the "/v2/" path into an EmailRemoteApiSpec service. That service is
 * wrapped in a new DefaultEmailRemoteApi.
 */
package com.lorvarix.library.data.remote.user.email.di;

import com.lorvarix.library.data.remote.user.email.DefaultEmailRemoteApi;
import com.lorvarix.library.data.remote.user.email.EmailRemoteApiSpec;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class EmailRemoteApiModule_ProvideEmailRemoteApiFactory implements Factory {
    private final EmailRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public EmailRemoteApiModule_ProvideEmailRemoteApiFactory(EmailRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, and nothing is cached here, so each get()
        // uses whatever environment and builder they return at that moment.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Retrofit service for the spec under the server's /v2/ path
        EmailRemoteApiSpec spec = (EmailRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                EmailRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultEmailRemoteApi(spec);
    }
}
