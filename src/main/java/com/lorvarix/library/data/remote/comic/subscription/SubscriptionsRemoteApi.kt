/*
 * Declares the suspend contract for the comic subscription endpoints: read one subscription or a
 * page of them, subscribe, unsubscribe one or many, and switch notifications. Each call takes the
 * raw Authorization token string and the numeric user id. Each returns the server wrapper types
 * rather than domain models.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface SubscriptionsRemoteApi {
    suspend fun getSubscription(token: String,
                                userId: Long,
                                comicId: String): DataResponse<SubscriptionsInventoryComic>

    /**
     * offset and limit page the results. query is the only nullable parameter, while filter and
     * sort must always be supplied.
     */
    suspend fun getSubscriptions(token: String,
                                 userId: Long,
                                 query: String?,
                                 filter: String,
                                 sort: String,
                                 offset: Int,
                                 limit: Int): PagingServerResponse<SubscriptionsInventoryComic>

    suspend fun removeSubscription(token: String,
                                   userId: Long,
                                   comicId: String): BaseResponse

    /**
     * Removes several subscriptions with one request body instead of a path id.
     */
    suspend fun removeSubscriptions(token: String,
                                    userId: Long,
                                    request: SubscriptionsRemoveRequest): BaseResponse

    suspend fun setNotificationForSubscriptions(token: String,
                                                userId: Long,
                                                comicIds: String,
                                                notification: ComicNotificationRequest): BaseResponse

    /**
     * Subscribing sends the notification choice in the same request.
     */
    suspend fun setSubscription(token: String,
                                userId: Long,
                                comicId: String,
                                notification: ComicNotificationRequest): BaseResponse
}
