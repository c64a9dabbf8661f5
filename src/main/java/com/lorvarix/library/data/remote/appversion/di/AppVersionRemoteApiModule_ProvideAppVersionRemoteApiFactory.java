/*
 * Produces the app-version remote API when asked. get() takes the current ServerEnvironment and a
 * Retrofit.Builder from its providers, and passes the server's API URL, the "/v1/" path, the
 * builder and the AppVersionRemoteApiSpec class to AppUtils.createRetrofitService. The resulting
 * spec is then wrapped in a DefaultAppVersionRemoteApi.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApiSpec;
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class AppVersionRemoteApiModule_ProvideAppVersionRemoteApiFactory implements Factory {
    private Provider builderProvider;
    private AppVersionRemoteApiModule module;
    private Provider serverProvider;

    public AppVersionRemoteApiModule_ProvideAppVersionRemoteApiFactory(AppVersionRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are consulted on each call, so changes to the server environment they
        // return are picked up the next time.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // The cast to AppVersionRemoteApiSpec throws ClassCastException if the helper returns
        // another type.
        AppVersionRemoteApiSpec spec = (AppVersionRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v1/", builder, AppVersionRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultAppVersionRemoteApi(spec);
    }
}
