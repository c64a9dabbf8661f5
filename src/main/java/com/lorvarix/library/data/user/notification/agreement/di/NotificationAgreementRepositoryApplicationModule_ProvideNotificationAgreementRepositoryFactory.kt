/*
 * Produces a DefaultNotificationAgreementRepository backed by a single remote data source taken
 * from the injected Factory.
 */
package com.lorvarix.library.data.user.notification.agreement.di

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository
import dagger.internal.Factory

class NotificationAgreementRepositoryApplicationModule_ProvideNotificationAgreementRepositoryFactory(
    private val module: NotificationAgreementRepositoryApplicationModule,
    private val remoteProvider: Factory<*>
) : Factory<Any> {
    /**
     * A fresh repository is built on each call and returned as Any, and the cast throws
     * ClassCastException if the provider returns another type.
     */
    override fun get(): Any {
        return DefaultNotificationAgreementRepository(
            remoteProvider.get() as NotificationAgreementRemoteDataSource
        )
    }
}
