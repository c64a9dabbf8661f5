/*
 * Creates a DefaultUserRemoteApi on each get() call. It takes a server environment and a Retrofit
 * builder from its providers, builds a UserRemoteApiSpec from the server's API URL and the "/v2/"
 * path, and passes the spec to the wrapper.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteApiSpec;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class UserRemoteApiModule_ProvideUserRemoteApiFactory implements Factory {
    private final UserRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public UserRemoteApiModule_ProvideUserRemoteApiFactory(UserRemoteApiModule module, Provider serverProvider, Provider builderProvider) { 
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The server is read at call time, so its current API URL sets the base of the service
        // built below. A null server throws NullPointerException at getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        UserRemoteApiSpec spec = (UserRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, UserRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // This factory holds no instance, so each call returns a new API object.
        return new DefaultUserRemoteApi(spec);
    }
}
