/*
 * Builds the user flash remote API on each get(). A ServerEnvironment and a Retrofit.Builder are
 * taken from their providers and checked for null along with the module.
 * AppUtils.createRetrofitService turns them into a UserFlashRemoteApiSpec, and
 * DefaultUserFlashRemoteApi.Companion.create wraps that spec.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserFlashRemoteApi;
import com.lorvarix.library.data.remote.user.UserFlashRemoteApiSpec;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

/**
 * Supplies the user flash API. Unlike the other user API, it targets server.getFlashUrl(),
 * still under "/v2/".
 */
public final class UserRemoteApiApplicationModule_ProvideUserFlashRemoteApiFactory implements Provider {
    private final Provider<Retrofit.Builder> builderProvider;
    private final UserRemoteApiApplicationModule module;
    private final Provider<ServerEnvironment> serverProvider;

    public UserRemoteApiApplicationModule_ProvideUserFlashRemoteApiFactory(UserRemoteApiApplicationModule userRemoteApiApplicationModule, Provider<ServerEnvironment> provider, Provider<Retrofit.Builder> provider2) {
        this.module = userRemoteApiApplicationModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        UserRemoteApiApplicationModule userRemoteApiApplicationModule = this.module;
        ServerEnvironment server = this.serverProvider.get();
        // Both dependencies are obtained before any null check, so a provider failure surfaces
        // before the module is examined.
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(userRemoteApiApplicationModule);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The result comes from Companion.create rather than a constructor, so whether a new
        // object is returned depends on that method. The cast to UserFlashRemoteApiSpec throws
        // ClassCastException if the service has another type.
        return DefaultUserFlashRemoteApi.Companion.create((UserFlashRemoteApiSpec) AppUtils.createRetrofitService(server.getFlashUrl(), "/v2/", builder, UserFlashRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)"));
    }
}
