/*
 * Supplies the social API: on each get() it pulls a ServerEnvironment and a Retrofit.Builder from
 * its two providers, has AppUtils.createRetrofitService build a SocialRemoteApiSpec from the
 * server's API URL plus "/v2/", and wraps that spec in a new DefaultSocialRemoteApi.
 */
package com.lorvarix.library.data.remote.user.social.di;

import com.lorvarix.library.data.remote.user.social.DefaultSocialRemoteApi;
import com.lorvarix.library.data.remote.user.social.SocialRemoteApiSpec;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class SocialRemoteApiModule_ProvideSocialRemoteApiFactory implements Factory {
    private final SocialRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public SocialRemoteApiModule_ProvideSocialRemoteApiFactory(SocialRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        // Both providers are raw, so each result is cast; a provider bound to another type fails
        // here with a ClassCastException rather than when the factory is constructed.
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Builds the API spec against the server's "/v2/" base path
        SocialRemoteApiSpec spec = (SocialRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, SocialRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultSocialRemoteApi(spec);
    }
}
