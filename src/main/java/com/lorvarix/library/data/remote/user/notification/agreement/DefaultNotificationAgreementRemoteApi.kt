/*
 * Forwards each notification-agreement call unchanged to the injected spec, so callers depend on
 * the plain interface rather than the Retrofit-annotated one.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest

class DefaultNotificationAgreementRemoteApi(
    private val spec: NotificationAgreementRemoteApiSpec
) : NotificationAgreementRemoteApi {

    companion object;

    /**
     * Return types are inferred from the spec and match the interface's DataResponse.
     */
    override suspend fun getNotificationAgreement(token: String, userId: Long) =
        spec.getNotificationAgreement(token, userId)

    override suspend fun setNotificationAgreement(token: String, userId: Long, request: NotificationAgreementRequest) =
        spec.setNotificationAgreement(token, userId, request)
}
