/*
 * Builds the notification-agreement remote API: the server's notification-agreement URL, a "/v2/"
 * path, the caller's Retrofit builder and the spec interface go to StringFormat.createService, and
 * its result is wrapped by DefaultNotificationAgreementRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di

import util.StringFormat

import server.ApiServer

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteApi
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApiSpec

import retrofit2.Retrofit

class NotificationAgreementRemoteApiApplicationModule {

    /**
     * The object from createService is cast to NotificationAgreementRemoteApiSpec at runtime, so a
     * different returned type throws ClassCastException before newInstance runs.
     */
    fun provideNotificationAgreementRemoteApi(
        server: ApiServer,
        builder: Retrofit.Builder
    ): NotificationAgreementRemoteApi = DefaultNotificationAgreementRemoteApi.newInstance(
        StringFormat.createService(
            server.notificationAgreementUrl(), "/v2/", builder,
            NotificationAgreementRemoteApiSpec::class.java, "create(...)"
        ) as NotificationAgreementRemoteApiSpec
    )
}
