/*
 * Implements SubscriptionsRemoteApi by passing every call, with its arguments unchanged, straight
 * to a SubscriptionsRemoteApiSpec. Callers can therefore depend on the plain interface rather than
 * on the Retrofit-annotated spec. The constructor is private, so instances come only from the
 * companion invoke operator. The class keeps no state besides the spec, and no method adds checks,
 * retries or mapping: results and exceptions are whatever the spec produces.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

class DefaultSubscriptionsRemoteApi private constructor(private val spec: SubscriptionsRemoteApiSpec) :
    SubscriptionsRemoteApi {

    companion object {
        /**
         * Lets callers write DefaultSubscriptionsRemoteApi(spec) despite the private constructor,
         * and returns the interface type so the concrete class stays out of their signatures.
         */
        operator fun invoke(spec: SubscriptionsRemoteApiSpec): SubscriptionsRemoteApi =
            DefaultSubscriptionsRemoteApi(spec)
    }

    override suspend fun getSubscription(
        token: String,
        userId: Long,
        comicId: String
    ): DataResponse<PersonalContent> {
        return spec.getSubscription(token, userId, comicId)
    }

    override suspend fun getSubscriptions(
        token: String,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic> {
        return spec.getSubscriptions(token, userId, filter, sort, offset, limit)
    }

    override suspend fun removeSubscription(
        token: String,
        userId: Long,
        comicId: String
    ): BaseResponse {
        return spec.removeSubscription(token, userId, comicId)
    }

    /**
     * The whole request is passed on as given, including a null or empty contentIds list.
     */
    override suspend fun removeSubscriptions(
        token: String,
        userId: Long,
        request: SubscriptionsRemoveRequest
    ): BaseResponse {
        return spec.removeSubscriptions(token, userId, request)
    }

    override suspend fun setSubscription(
        token: String,
        userId: Long,
        comicId: String,
        notification: ComicNotification,
    ): BaseResponse {
        return spec.setSubscription(token, userId, comicId, notification)
    }
}
