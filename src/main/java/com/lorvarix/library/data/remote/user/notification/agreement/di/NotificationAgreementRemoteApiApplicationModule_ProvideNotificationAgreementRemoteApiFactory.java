/*
 * Creates a NotificationAgreementRemoteApi from an ApiServer and a Retrofit.Builder, both drawn
 * from stored providers each time get() runs. get() reads the server provider first, then the
 * builder provider, casts each to its expected type, and passes them with the module to the static
 * provideNotificationAgreementRemoteApi. That static method calls the module's own
 * provideNotificationAgreementRemoteApi and refuses a null result through
 * Preconditions.checkNotNull. Whether repeated get() calls share one API instance depends on the
 * module and providers, since nothing is cached here.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import server.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import retrofit2.Retrofit;

public final class NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory
    implements Provider {
  private final NotificationAgreementRemoteApiApplicationModule module;

  /**
   * Held as a raw Provider; the ApiServer type is only enforced by the cast in get().
   */
  private final Provider serverProvider;

  private final Provider builderProvider;

  public NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory(
      NotificationAgreementRemoteApiApplicationModule module, Provider serverProvider,
      Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationAgreementRemoteApi get() {
    return provideNotificationAgreementRemoteApi(
        module, (ApiServer) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }

  /**
   * Both javax.inject.Provider inputs are adapted through Providers.asDaggerProvider before they are
   * stored.
   */
  public static NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory
      create(NotificationAgreementRemoteApiApplicationModule module,
          javax.inject.Provider serverProvider, javax.inject.Provider builderProvider) {
    return new NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory(
        module, Providers.asDaggerProvider(serverProvider),
        Providers.asDaggerProvider(builderProvider));
  }

  /**
   * Used when the caller already holds Dagger Provider instances; both are stored as given.
   */
  public static NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory
      create(NotificationAgreementRemoteApiApplicationModule module,
          Provider serverProvider, Provider builderProvider) {
    return new NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory(
        module, serverProvider, builderProvider);
  }

  public static NotificationAgreementRemoteApi provideNotificationAgreementRemoteApi(
      NotificationAgreementRemoteApiApplicationModule instance, ApiServer server,
      Retrofit.Builder builder) {
    NotificationAgreementRemoteApi api =
        instance.provideNotificationAgreementRemoteApi(server, builder);
    // Throws NullPointerException if the module returned null, so no null API leaves this method.
    Preconditions.checkNotNull(api);
    return api;
  }
}
