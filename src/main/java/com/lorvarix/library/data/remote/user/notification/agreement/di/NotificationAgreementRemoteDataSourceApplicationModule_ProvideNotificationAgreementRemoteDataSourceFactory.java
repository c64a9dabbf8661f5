/*
 * Produces a NotificationAgreementRemoteDataSource by fetching a NotificationAgreementRemoteApi
 * from the stored api provider and passing it to the module's
 * provideNotificationAgreementRemoteDataSource method. Control runs from get() to the api
 * provider, then to the static provideNotificationAgreementRemoteDataSource, which invokes the
 * module and checks the result for null. The module and provider are set once in the constructor
 * and are final, so a factory always delegates to the same module. Every get() asks both the
 * provider and the module again.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;

public final class NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory
    implements Provider {
  private final NotificationAgreementRemoteDataSourceApplicationModule module;

  /**
   * Raw provider whose value get() casts to NotificationAgreementRemoteApi; a provider yielding
   * another type fails there with ClassCastException.
   */
  private final Provider apiProvider;

  public NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
      NotificationAgreementRemoteDataSourceApplicationModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationAgreementRemoteDataSource get() {
    return provideNotificationAgreementRemoteDataSource(
        module, (NotificationAgreementRemoteApi) apiProvider.get());
  }

  /**
   * javax.inject.Provider input is adapted through Providers.asDaggerProvider. The Provider overload stores
   * its argument unchanged.
   */
  public static NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory
      create(NotificationAgreementRemoteDataSourceApplicationModule module,
          javax.inject.Provider apiProvider) {
    return new NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
        module, Providers.asDaggerProvider(apiProvider));
  }

  public static NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory
      create(NotificationAgreementRemoteDataSourceApplicationModule module,
          Provider apiProvider) {
    return new NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
        module, apiProvider);
  }

  /**
   * Static entry point usable without a factory instance; get() routes through it, so the null
   * check covers both paths.
   */
  public static NotificationAgreementRemoteDataSource
      provideNotificationAgreementRemoteDataSource(
          NotificationAgreementRemoteDataSourceApplicationModule instance,
          NotificationAgreementRemoteApi api) {
    NotificationAgreementRemoteDataSource source =
        instance.provideNotificationAgreementRemoteDataSource(api);
    // A null source from the module throws NullPointerException here rather than being returned.
    Preconditions.checkNotNull(source);
    return source;
  }
}
