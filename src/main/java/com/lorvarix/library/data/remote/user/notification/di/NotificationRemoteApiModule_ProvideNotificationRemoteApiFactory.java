package com.lorvarix.library.data.remote.user.notification.di;

import com.lorvarix.library.data.remote.user.notification.DefaultNotificationRemoteApi;
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApiSpec;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import app.notification.di.RetrofitBuilderProvider;

import app.factory.SwitchingProvider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * The constructor accepts only the concrete SwitchingProvider and RetrofitBuilderProvider types,
 * so wiring must supply those. It still stores them as plain Provider.
 */
public final class NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory implements Factory {
    private final NotificationRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory(NotificationRemoteApiModule module, SwitchingProvider serverProvider, RetrofitBuilderProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The environment is read on every call. Its apiUrl() is passed to AppUtils.createRetrofitService
        // together with the "/v2/" path.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Retrofit service for the spec under the server's /v2/ path
        NotificationRemoteApiSpec spec = (NotificationRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                NotificationRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultNotificationRemoteApi(spec);
    }
}
