/*
 * Supplies the notification remote data source to Dagger: get() pulls a NotificationRemoteApi from
 * its provider and wraps it in a new DefaultNotificationRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.notification.di;

import com.lorvarix.library.data.remote.user.notification.DefaultNotificationRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory implements Factory {
    private final NotificationRemoteDataSourceModule module;
    /**
     * Must yield a NotificationRemoteApi, because get() casts the result and any other type throws
     * ClassCastException.
     */
    private final Provider apiProvider;

    public NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory(NotificationRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call asks the provider again and returns a new data source.
        NotificationRemoteApi api = (NotificationRemoteApi) apiProvider.get();
        return new DefaultNotificationRemoteDataSource(api);
    }
}
