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

public final class NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory implements Factory {
    private final NotificationAgreementRemoteDataSourceModule module;
    /**
     * Must yield a NotificationAgreementRemoteApi, because get() casts the result without a check.
     */
    private final Provider apiProvider;

    public NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory(NotificationAgreementRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on every call, and nothing is cached, so each call returns a
        // distinct data source.
        NotificationAgreementRemoteApi api = (NotificationAgreementRemoteApi) apiProvider.get();
        return new DefaultNotificationAgreementRemoteDataSource(api);
    }
}
