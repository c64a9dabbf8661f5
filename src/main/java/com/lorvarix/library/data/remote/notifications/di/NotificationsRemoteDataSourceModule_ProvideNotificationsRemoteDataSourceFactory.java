/*
 * Supplies the notifications remote data source. get() obtains a NotificationsRemoteApi from its
 * provider, checks the module, the API and the data source's Companion for null, and returns a new
 * DefaultNotificationsRemoteDataSource built on that API.
 */
package com.lorvarix.library.data.remote.notifications.di;

import com.lorvarix.library.data.remote.notifications.DefaultNotificationsRemoteDataSource;
import com.lorvarix.library.data.remote.notifications.NotificationsRemoteApi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class NotificationsRemoteDataSourceModule_ProvideNotificationsRemoteDataSourceFactory implements Provider {
    private final Provider<NotificationsRemoteApi> apiProvider;
    private final NotificationsRemoteDataSourceModule module;

    public NotificationsRemoteDataSourceModule_ProvideNotificationsRemoteDataSourceFactory(NotificationsRemoteDataSourceModule notificationsRemoteDataSourceModule, Provider<NotificationsRemoteApi> provider) {
        this.module = notificationsRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        NotificationsRemoteDataSourceModule notificationsRemoteDataSourceModule = this.module;
        // The API is requested first, so building it, along with any work its own provider does,
        // happens before the module check.
        NotificationsRemoteApi notificationsRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(notificationsRemoteDataSourceModule);
        Intrinsics.checkNotNullParameter(notificationsRemoteApi, "api");
        Objects.requireNonNull(DefaultNotificationsRemoteDataSource.Companion);
        // Repeats the "api" check right before construction, so a null API never reaches the
        // constructor.
        Intrinsics.checkNotNullParameter(notificationsRemoteApi, "api");
        return new DefaultNotificationsRemoteDataSource(notificationsRemoteApi);
    }
}
