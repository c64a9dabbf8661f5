/*
 * Builds the user remote API. get() takes a ServerEnvironment and a Retrofit.Builder from their
 * providers and checks them and the module for null. It then creates a UserRemoteApiSpec service
 * for the server's API URL under "/v2/" through AppUtils.createRetrofitService and wraps it in a
 * new DefaultUserRemoteApi.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteApiSpec;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

public final class UserRemoteApiApplicationModule_ProvideUserRemoteApiFactory implements Provider {
    private final Provider<Retrofit.Builder> builderProvider;
    private final UserRemoteApiApplicationModule module;
    private final Provider<ServerEnvironment> serverProvider;

    public UserRemoteApiApplicationModule_ProvideUserRemoteApiFactory(UserRemoteApiApplicationModule userRemoteApiApplicationModule, Provider<ServerEnvironment> provider, Provider<Retrofit.Builder> provider2) {
        this.module = userRemoteApiApplicationModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        UserRemoteApiApplicationModule userRemoteApiApplicationModule = this.module;
        ServerEnvironment server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(userRemoteApiApplicationModule);
        Intrinsics.checkNotNullParameter(server, "server");
        // A null server or builder throws here, naming the parameter, before the service is
        // created.
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The cast result goes straight to the constructor. A service of another type throws
        // ClassCastException, and each call makes a new DefaultUserRemoteApi.
        return new DefaultUserRemoteApi((UserRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, UserRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)"));
    }
}
