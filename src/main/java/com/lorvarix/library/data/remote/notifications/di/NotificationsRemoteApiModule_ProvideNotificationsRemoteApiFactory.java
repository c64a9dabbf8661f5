/*
 * Builds the notifications remote API. get() takes a ServerEnvironment and a Retrofit.Builder from
 * their providers and checks both for null. AppUtils.createRetrofitService then turns them into a
 * NotificationsRemoteApiSpec aimed at the server's API URL under "/v2/", and that spec is wrapped
 * in a new DefaultNotificationsRemoteApi. The server object supplied when get() runs fixes the
 * base address.
 */
package com.lorvarix.library.data.remote.notifications.di;

import com.lorvarix.library.data.remote.notifications.DefaultNotificationsRemoteApi;
import com.lorvarix.library.data.remote.notifications.NotificationsRemoteApiSpec;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

public final class NotificationsRemoteApiModule_ProvideNotificationsRemoteApiFactory implements Provider {
    private final Provider<Retrofit.Builder> builderProvider;
    private final NotificationsRemoteApiModule module;
    private final Provider<ServerEnvironment> serverProvider;

    public NotificationsRemoteApiModule_ProvideNotificationsRemoteApiFactory(NotificationsRemoteApiModule notificationsRemoteApiModule, Provider<ServerEnvironment> provider, Provider<Retrofit.Builder> provider2) {
        this.module = notificationsRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        NotificationsRemoteApiModule notificationsRemoteApiModule = this.module;
        ServerEnvironment server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(notificationsRemoteApiModule);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultNotificationsRemoteApi.Companion companion = DefaultNotificationsRemoteApi.Companion;
        // getApiUrl() is read again on each call. The returned service is cast to
        // NotificationsRemoteApiSpec, so a service of another type fails here with
        // ClassCastException.
        NotificationsRemoteApiSpec notificationsRemoteApiSpec = (NotificationsRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, NotificationsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(notificationsRemoteApiSpec, "spec");
        // The spec is checked under the name "spec" before it is wrapped.
        return new DefaultNotificationsRemoteApi(notificationsRemoteApiSpec);
    }
}
