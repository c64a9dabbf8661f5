package com.lorvarix.library.data.remote.user.notification.agreement.di;

import deeplink.DeeplinkIntents;

import checks.Preconditions;

import injection.Provider;

import provider.LazyProvider;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;

/**
 * Provider of NotificationAgreementRemoteDataSource. Each get() fetches the api and calls the
 * module anew, and nothing is kept between calls.
 */
public final class NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory
    implements Provider {
  private final NotificationAgreementRemoteDataSourceApplicationModule module;

  private final Provider apiProvider;

  /**
   * There are no null checks here, so a null module or apiProvider fails only once get() is
   * called.
   */
  public NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
      NotificationAgreementRemoteDataSourceApplicationModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationAgreementRemoteDataSource get() {
    // apiProvider is a raw Provider, so this cast is the only type check. It throws
    // ClassCastException on a mismatch.
    return provideNotificationAgreementRemoteDataSource(
        module, (NotificationAgreementRemoteApi) apiProvider.get());
  }

  /**
   * LazyProvider input is adapted through DeeplinkIntents.asProvider. The Provider overload stores
   * its argument unchanged.
   */
  public static NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory
      create(NotificationAgreementRemoteDataSourceApplicationModule module,
          LazyProvider apiProvider) {
    return new NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
        module, DeeplinkIntents.asProvider(apiProvider));
  }

  public static NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory
      create(NotificationAgreementRemoteDataSourceApplicationModule module,
          Provider apiProvider) {
    return new NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
        module, apiProvider);
  }

  public static NotificationAgreementRemoteDataSource
      provideNotificationAgreementRemoteDataSource(
          NotificationAgreementRemoteDataSourceApplicationModule instance,
          NotificationAgreementRemoteApi api) {
    NotificationAgreementRemoteDataSource source =
        instance.provideNotificationAgreementRemoteDataSource(api);
    Preconditions.checkNotNull(source);
    return source;
  }
}
