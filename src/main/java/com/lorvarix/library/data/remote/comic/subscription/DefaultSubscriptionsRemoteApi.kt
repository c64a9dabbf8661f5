/*
 * Adapts the Retrofit-built SubscriptionsRemoteApiSpec to the public SubscriptionsRemoteApi
 * interface by forwarding each of the six calls unchanged, with the same arguments in the same
 * order. No token formatting, retries or response mapping happen here. The spec's annotations
 * alone decide the HTTP request, and the caller receives the raw response wrappers.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic

/**
 * Internal, so only this module can build it. The injected spec is the only state it holds.
 */
internal class DefaultSubscriptionsRemoteApi(private val spec: SubscriptionsRemoteApiSpec) : SubscriptionsRemoteApi {
    override suspend fun getSubscription(token: String, userId: Long, comicId: String): DataResponse<SubscriptionsInventoryComic> =
            spec.getSubscription(token, userId, comicId)

    /**
     * A null query is passed straight through, and Retrofit then leaves the q parameter out of the
     * URL.
     */
    override suspend fun getSubscriptions(
            token: String,
            userId: Long,
            query: String?,
            filter: String,
            sort: String,
            offset: Int,
            limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic> =
            spec.getSubscriptions(token, userId, query, filter, sort, offset, limit)

    override suspend fun removeSubscription(token: String, userId: Long, comicId: String): BaseResponse =
            spec.removeSubscription(token, userId, comicId)

    override suspend fun removeSubscriptions(token: String, userId: Long, request: SubscriptionsRemoveRequest): BaseResponse =
            spec.removeSubscriptions(token, userId, request)

    /**
     * comicIds is one string here and is neither split nor joined before it reaches the spec.
     */
    override suspend fun setNotificationForSubscriptions(token: String, userId: Long, comicIds: String, notification: ComicNotificationRequest): BaseResponse =
            spec.setNotificationForSubscriptions(token, userId, comicIds, notification)

    override suspend fun setSubscription(token: String, userId: Long, comicId: String, notification: ComicNotificationRequest): BaseResponse =
            spec.setSubscription(token, userId, comicId, notification)

    companion object
}
