/*
 * Builds the app-version remote API on demand. Each get() reads a ServerEnvironment and a
 * Retrofit.Builder from the two providers. It then has AppUtils.createRetrofitService produce an
 * AppVersionRemoteApiSpec from the server's API URL and the "/v1/" path, and wraps that spec in a
 * DefaultAppVersionRemoteApi.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApiSpec;
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory implements Factory {
    private final AppVersionRemoteApiActivityModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory(AppVersionRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The server provider is asked before the builder provider, so both are resolved anew on
        // every get() call.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Both the API URL and the version path come from here. If createRetrofitService returns
        // anything other than an AppVersionRemoteApiSpec, this cast throws ClassCastException.
        AppVersionRemoteApiSpec spec = (AppVersionRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v1/", builder, AppVersionRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Nothing is cached in this factory, so every call yields a new wrapper around a freshly
        // created spec.
        return new DefaultAppVersionRemoteApi(spec);
    }
}
