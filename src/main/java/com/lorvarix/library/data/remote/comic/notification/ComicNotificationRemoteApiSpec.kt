package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

import w0.i0.a
import w0.i0.i
import w0.i0.p
import w0.i0.s

interface ComicNotificationRemoteApiSpec : ComicNotificationRemoteApi {

    /**
     * The {userId} and {comicIds} path placeholders match the names given to those parameters; the
     * token is labelled Authorization.
     */
    @p("users/{userId}/subscriptions/{comicIds}/notification")
    override suspend fun setNotification(
        @i("Authorization") token: String,
        @s("userId") userId: Long,
        @s("comicIds") comicIds: String,
        @a notification: ComicNotification
    ): BaseResponse
}
