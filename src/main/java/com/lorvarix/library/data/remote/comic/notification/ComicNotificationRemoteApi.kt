/*
 * Declares one suspending call that sets the notification setting on a user's comic subscriptions
 * and returns the server's base response.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

interface ComicNotificationRemoteApi {

    suspend fun setNotification(
        token: String,
        userId: Long,
        comicIds: String,
        notification: ComicNotification
    ): BaseResponse
}
