/*
 * Constructs a new DefaultNotificationAgreementRepository on every get() call, backed only by the
 * notification-agreement remote data source from remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository

class RepositoryModule_ProvideNotificationAgreementRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    /**
     * A provider result of any other type makes this cast throw ClassCastException.
     */
    override fun get(): Any = DefaultNotificationAgreementRepository(remoteProvider.get() as NotificationAgreementRemoteDataSource)
}
