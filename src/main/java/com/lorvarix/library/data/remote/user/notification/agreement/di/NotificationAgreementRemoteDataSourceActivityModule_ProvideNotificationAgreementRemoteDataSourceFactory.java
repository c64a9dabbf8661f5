/*
 * Supplies the notification-agreement remote data source to Dagger: get() pulls a
 * NotificationAgreementRemoteApi from its provider and wraps it in a new
 * DefaultNotificationAgreementRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationAgreementRemoteDataSourceActivityModule_ProvideNotificationAgreementRemoteDataSourceFactory implements Factory {
  private NotificationAgreementRemoteDataSourceActivityModule module;

  /**
   * Its result is cast to NotificationAgreementRemoteApi, so it must supply that type or get()
   * throws ClassCastException.
   */
  private Provider apiProvider;

  public NotificationAgreementRemoteDataSourceActivityModule_ProvideNotificationAgreementRemoteDataSourceFactory(NotificationAgreementRemoteDataSourceActivityModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    NotificationAgreementRemoteApi api = (NotificationAgreementRemoteApi) apiProvider.get();
    // Each call builds a fresh data source around the API just obtained.
    return new DefaultNotificationAgreementRemoteDataSource(api);
  }
}
