/*
 * Declares the two suspend calls that read and replace a user's notification agreement, both
 * returning the server's DataResponse wrapper around an agreement.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest

interface NotificationAgreementRemoteApi {

    /**
     * The token is passed as a plain string.
     */
    suspend fun getNotificationAgreement(
        token: String,
        userId: Long
    ): DataResponse<NotificationAgreement>

    suspend fun setNotificationAgreement(
        token: String,
        userId: Long,
        request: NotificationAgreementRequest
    ): DataResponse<NotificationAgreement>
}
