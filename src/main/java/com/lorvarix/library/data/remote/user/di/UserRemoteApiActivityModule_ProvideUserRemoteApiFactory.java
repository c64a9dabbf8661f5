/*
 * Supplies the user remote API. get() takes a ServerEnvironment and a Retrofit.Builder from the
 * injected providers, builds a UserRemoteApiSpec from the server's API URL and the "/v2/" path,
 * and wraps it in DefaultUserRemoteApi.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteApiSpec;

import app.comic4.ServerEnvironment;

import app.di7.RetrofitBuilderProvider;

import app.di7.ServiceProvider;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class UserRemoteApiActivityModule_ProvideUserRemoteApiFactory implements Factory {
    private final UserRemoteApiActivityModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    /**
     * The parameters are typed as ServiceProvider and RetrofitBuilderProvider but are stored in
     * plain Provider fields, so both types must be Provider subtypes. get() still casts their
     * results.
     */
    public UserRemoteApiActivityModule_ProvideUserRemoteApiFactory(UserRemoteApiActivityModule module, ServiceProvider serverProvider, RetrofitBuilderProvider builderProvider) { 
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // A result that is not a ServerEnvironment throws ClassCastException; a null one fails at
        // getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        UserRemoteApiSpec spec = (UserRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, UserRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // A new wrapper is created per call.
        return new DefaultUserRemoteApi(spec);
    }
}
