/*
 * Turns a NotificationAgreementRemoteApi into a NotificationAgreementRemoteDataSource with a
 * single factory method.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource

/**
 * Wraps the notification agreement API in its remote data source.
 */
class NotificationAgreementRemoteDataSourceApplicationModule {

    /**
     * Calls the DefaultNotificationAgreementRemoteDataSource constructor directly rather than
     * going through a newInstance, and each call returns a new instance around the given api.
     */
    fun provideNotificationAgreementRemoteDataSource(api: NotificationAgreementRemoteApi): NotificationAgreementRemoteDataSource =
        DefaultNotificationAgreementRemoteDataSource(api)
}
