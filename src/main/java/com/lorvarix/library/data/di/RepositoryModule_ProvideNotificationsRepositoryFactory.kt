/*
 * Builds a DefaultNotificationRepository on demand, wrapping the NotificationRemoteDataSource that
 * remoteProvider hands out.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import com.lorvarix.library.data.user.notification.DefaultNotificationRepository

internal class RepositoryModule_ProvideNotificationsRepositoryFactory : Factory<DefaultNotificationRepository> {
    private lateinit var remoteProvider: Factory<NotificationRemoteDataSource>

    override fun get(): DefaultNotificationRepository {
        // Every call constructs a new repository, so remoteProvider must be assigned first;
        // reading an unset lateinit property throws.
        return this.remoteProvider.get().let { DefaultNotificationRepository(it) }
    }
}
