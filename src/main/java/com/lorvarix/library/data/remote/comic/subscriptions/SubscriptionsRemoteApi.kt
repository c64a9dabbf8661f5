/*
 * Declares the raw server calls for a user's comic subscriptions: fetch one, page through all,
 * remove one, remove several, and set one with a notification setting. Every method suspends and
 * takes the authorization token as a plain String plus the numeric user id. Each returns the
 * server's response wrapper without converting it to app models.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface SubscriptionsRemoteApi {

    suspend fun getSubscription(
        token: String,
        userId: Long,
        comicId: String
    ): DataResponse<PersonalContent>

    /**
     * offset and limit pick the page; filter and sort are free strings passed through untouched.
     */
    suspend fun getSubscriptions(
        token: String,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic>

    suspend fun removeSubscription(
        token: String,
        userId: Long,
        comicId: String
    ): BaseResponse

    suspend fun removeSubscriptions(
        token: String,
        userId: Long,
        request: SubscriptionsRemoveRequest
    ): BaseResponse

    suspend fun setSubscription(
        token: String,
        userId: Long,
        comicId: String,
        notification: ComicNotification
    ): BaseResponse
}
