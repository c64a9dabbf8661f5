/*
 * Wraps each NotificationsRemoteApi call in a cold Flow that does nothing until collected. Each
 * method first emits the result of HttpError.throwHttpErrorForUser for the token's isClient flag.
 * It then maps that emission, whose value is ignored, into the API call and converts the reply
 * with a shared helper.
 */
package com.lorvarix.library.data.remote.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.notifications.model.NotificationsReadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.remote.utils.mapToPagingResponse
import com.lorvarix.library.data.remote.utils.mapToUnit

internal class DefaultNotificationsRemoteDataSource(
    private val api: NotificationsRemoteApi
) : NotificationsRemoteDataSource {

    companion object;

    override fun readNotification(
        token: AuthToken,
        userId: Long,
        notificationId: String
    ): Flow<Unit> =
        flow { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
            .flowOn(Dispatchers.IO)
            .map {
                // flowOn moves only the operators above it to Dispatchers.IO, so this call runs in
                // the collector's context. A new NotificationsReadRequest is built as the body on
                // each collection.
                api.readNotification(
                    token.token,
                    userId,
                    notificationId,
                    NotificationsReadRequest()
                )
            }
            .mapToUnit()

    override fun getNotificationsPaging(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>> =
        flow { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
            .flowOn(Dispatchers.IO)
            .map {
                // The same offset and limit go to the server and to mapToPagingResponse, so the
                // page is described by the window that was asked for (offset 20, limit 10).
                api.getNotificationsPaging(
                    token.token,
                    userId,
                    offset,
                    limit
                )
            }
            .mapToPagingResponse(offset, limit)
}
