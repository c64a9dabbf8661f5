/*
 * Creates the notification-agreement remote API for Dagger. get() takes a ServerEnvironment and a
 * Retrofit.Builder from its providers and builds a NotificationAgreementRemoteApiSpec service
 * rooted at the environment's agreement URL under the "/v2/" path. It returns that service wrapped
 * in a new DefaultNotificationAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApiSpec;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class NotificationAgreementRemoteApiActivityModule_ProvideNotificationAgreementRemoteApiFactory implements Factory {
  private NotificationAgreementRemoteApiActivityModule module;

  /**
   * Must yield a ServerEnvironment, because get() casts its result without a check and any other
   * type throws ClassCastException.
   */
  private Provider serverProvider;

  /**
   * Must yield a Retrofit.Builder, which get() hands to AppUtils together with the agreement base
   * URL.
   */
  private Provider builderProvider;

  public NotificationAgreementRemoteApiActivityModule_ProvideNotificationAgreementRemoteApiFactory(NotificationAgreementRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    // The base URL comes from agreementApiUrl() rather than getApiUrl().
    ServerEnvironment server = (ServerEnvironment) serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    // Retrofit service for the spec under the server's /v2/ path
    NotificationAgreementRemoteApiSpec spec = (NotificationAgreementRemoteApiSpec) AppUtils.createRetrofitService(
        server.agreementApiUrl(), "/v2/", builder, NotificationAgreementRemoteApiSpec.class,
        "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultNotificationAgreementRemoteApi(spec);
  }
}
