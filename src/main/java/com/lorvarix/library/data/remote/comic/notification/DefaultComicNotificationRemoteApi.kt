/*
 * Passes each argument of the notification call unchanged to the Retrofit spec and returns its
 * response, so callers depend only on the narrower interface. The empty companion object adds no
 * members.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

internal class DefaultComicNotificationRemoteApi(
    private val spec: ComicNotificationRemoteApiSpec
) : ComicNotificationRemoteApi {

    override suspend fun setNotification(
        token: String,
        userId: Long,
        comicIds: String,
        notification: ComicNotification
    ): BaseResponse {
        return spec.setNotification(token, userId, comicIds, notification)
    }

    companion object
}
