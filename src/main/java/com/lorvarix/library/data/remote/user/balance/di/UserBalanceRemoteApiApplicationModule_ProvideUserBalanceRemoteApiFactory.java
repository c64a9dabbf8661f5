/*
 * Turns the server environment and Retrofit builder providers into a DefaultUserBalanceRemoteApi
 * each time get() runs. The Retrofit service is built from the server's API URL plus the "/v2/"
 * path, and the resulting UserBalanceRemoteApiSpec is handed to the wrapper's constructor.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApiSpec;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory implements Factory {
    private final UserBalanceRemoteApiApplicationModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiApplicationModule module, Provider serverProvider, Provider builderProvider) { 
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Both values are fetched on every call, so a provider that returns a different server
        // later changes the base URL of the next API built.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // A null server throws NullPointerException at getApiUrl() before any service is built.
        UserBalanceRemoteApiSpec spec = (UserBalanceRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                UserBalanceRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // This factory keeps no reference to the returned object, so each call gives a distinct
        // instance.
        return new DefaultUserBalanceRemoteApi(spec);
    }
}
