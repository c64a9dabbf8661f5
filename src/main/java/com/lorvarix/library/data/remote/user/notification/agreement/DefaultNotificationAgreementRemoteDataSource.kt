/*
 * Wraps the remote API in cold flows that run the request on the IO dispatcher and pass the
 * response through checkResponseData, which turns the DataResponse into the NotificationAgreement
 * the interface promises. Nothing is sent until a flow is collected, and each collection sends a
 * new request.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultNotificationAgreementRemoteDataSource(
    private val apiFlash: NotificationAgreementRemoteApi
) : NotificationAgreementRemoteDataSource {

    companion object;

    override fun setNotificationAgreement(token: AuthToken, userId: Long, notificationAgreement: NotificationAgreement) =
        flow {
            emit(
                apiFlash.setNotificationAgreement(
                    token.notificationToken,
                    userId,
                    NotificationAgreementRequest(
                        daytimeAgreed = notificationAgreement.daytimeAgreed,
                        nightAgreed = notificationAgreement.nightAgreed
                    )
                )
            )
        }.flowOn(Dispatchers.IO).checkResponseData()

    override fun getNotificationAgreement(token: AuthToken, userId: Long) =
        flow {
            emit(apiFlash.getNotificationAgreement(token.notificationToken, userId))
        }.flowOn(Dispatchers.IO).checkResponseData()
}
