/*
 * Supplies the user balance remote API on demand. get() takes a server environment and a Retrofit
 * builder from the two injected providers. It has AppUtils.createRetrofitService build a
 * UserBalanceRemoteApiSpec from that server's API URL and the "/v2/" path, then wraps the spec in
 * DefaultUserBalanceRemoteApi.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApiSpec;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory implements Factory {
    private final UserBalanceRemoteApiActivityModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) { 
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The casts rely on each provider yielding exactly these types; anything else throws
        // ClassCastException, and a null server fails at getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        UserBalanceRemoteApiSpec spec = (UserBalanceRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                UserBalanceRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Nothing is cached here, so every get() call builds a new wrapper around a freshly
        // requested spec.
        return new DefaultUserBalanceRemoteApi(spec);
    }
}
