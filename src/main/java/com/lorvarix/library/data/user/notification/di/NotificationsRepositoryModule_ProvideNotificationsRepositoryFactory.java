/*
 * Serves DefaultNotificationRepository instances: get() resolves a NotificationRemoteDataSource
 * from the provider, checks it as "remote", and passes it to the repository constructor.
 */
package com.lorvarix.library.data.user.notification.di;

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource;
import com.lorvarix.library.data.user.notification.DefaultNotificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory implements Factory {
    private final NotificationsRepositoryModule module;
    private final Provider remoteProvider;

    public NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory(NotificationsRepositoryModule notificationsRepositoryModule, Provider remoteProvider) {
        this.module = notificationsRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // Copying the field to a local changes nothing; the module's only use is the getClass()
        // call below, which throws NullPointerException if the module is null.
        NotificationsRepositoryModule notificationsRepositoryModule = this.module;
        NotificationRemoteDataSource notificationRemoteDataSource = (NotificationRemoteDataSource) this.remoteProvider.get();
        notificationsRepositoryModule.getClass();
        d_2.checkNotNullParameter(notificationRemoteDataSource, "remote");
        // Reads the static Companion field without using its value.
        DefaultNotificationRepository.Companion.getClass();
        return new DefaultNotificationRepository(notificationRemoteDataSource);
    }
}
