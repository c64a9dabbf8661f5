/*
 * Declares the subscription operations one level above the raw API. Each takes an AuthToken
 * instead of a String and returns a Flow of app models such as Comic or PagingResponse rather than
 * server response wrappers.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface SubscriptionsRemoteDataSource {
    fun fetchSubscriptions(
        token: AuthToken,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

    fun fetchSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String
    ): Flow<PersonalContent>

    fun removeSubscribedComics(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>>

    /**
     * The setting is a plain Boolean here, unlike the ComicNotification body the raw API sends.
     */
    fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        subscription: Boolean
    ): Flow<Unit>
}
