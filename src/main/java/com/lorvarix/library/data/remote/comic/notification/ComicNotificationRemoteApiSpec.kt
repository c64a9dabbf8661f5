/*
 * Retrofit binding of the notification call. It sends a PUT to the subscriptions notification
 * path, with the token as the Authorization header and the setting as the request body.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ComicNotificationRemoteApiSpec : ComicNotificationRemoteApi {

    /**
     * comicIds goes into the path exactly as the caller builds it, and Retrofit URL-encodes path
     * values by default.
     */
    @PUT("users/{userId}/subscriptions/{comicIds}/notification")
    override suspend fun setNotification(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("comicIds") comicIds: String,
        @Body notification: ComicNotification
    ): BaseResponse
}
