/*
 * Wraps the two notification calls of NotificationRemoteApi in flows for the data layer. Each flow
 * first runs d0_2.checkGuest on the token and emits one value on Dispatchers.IO. It then maps that
 * value into the matching api call, using token.bearerToken. Finally the server response passes
 * through checkResponsePagingData or checkResponse. Nothing runs until a collector subscribes, and
 * each new collection repeats the check and the request.
 */
package com.lorvarix.library.data.remote.user.notification

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultNotificationRemoteDataSource(private val api: NotificationRemoteApi) : NotificationRemoteDataSource {

    override fun getNotificationsPaging(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>> = flow {
        // Checks the token before the api is called
        d0_2.checkGuest(token, HttpError.Companion)
        // The emitted true only triggers the map below. If checkGuest throws, the flow fails here
        // and the api is never called.
        emit(true)
    }.flowOn(Dispatchers.IO)
        .map { api.getNotificationsPaging(token.bearerToken, userId, offset, limit) }
        .checkResponsePagingData(offset, limit)

    override fun readNotification(
        token: AuthToken,
        userId: Long,
        notificationId: String
    ): Flow<Unit> = flow {
        // Checks the token before the api is called
        d0_2.checkGuest(token, HttpError.Companion)
        emit(true)
    }.flowOn(Dispatchers.IO)
        .map {
            api.readNotification(token.bearerToken, userId, notificationId, NotificationsReadRequest())
        }.checkResponse()

    companion object
}
