/*
 * Creates the notification-agreement remote API for Dagger. get() reads a ServerEnvironment and a
 * Retrofit.Builder from its providers and builds a NotificationAgreementRemoteApiSpec service at
 * the environment's agreement URL plus "/v2/". It returns that service inside a new
 * DefaultNotificationAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApiSpec;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory implements Factory {
    private final NotificationAgreementRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory(NotificationAgreementRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The URL used below is agreementApiUrl() of this environment, not getApiUrl() as in the
        // email and present API factories.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Retrofit service for the spec under the server's /v2/ path
        NotificationAgreementRemoteApiSpec spec = (NotificationAgreementRemoteApiSpec) AppUtils.createRetrofitService(
                server.agreementApiUrl(), "/v2/", builder, NotificationAgreementRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // A new spec and a new DefaultNotificationAgreementRemoteApi are created on each call,
        // since nothing here is cached.
        return new DefaultNotificationAgreementRemoteApi(spec);
    }
}
