/*
 * Creates a DefaultUserBalanceRemoteApi whenever get() is called. It reads a ServerEnvironment and
 * a Retrofit.Builder from its providers, builds a UserBalanceRemoteApiSpec from the server's API
 * URL under the "/v2/" path, and passes that spec to the wrapper.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApiSpec;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory implements Factory {
    private final UserBalanceRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiModule module, Provider serverProvider, Provider builderProvider) { 
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The unchecked casts throw ClassCastException if either provider returns another type.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // The base URL comes from whichever server the provider returns at call time, not at
        // construction.
        UserBalanceRemoteApiSpec spec = (UserBalanceRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                UserBalanceRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // A new wrapper is returned on every call; this factory does no caching.
        return new DefaultUserBalanceRemoteApi(spec);
    }
}
