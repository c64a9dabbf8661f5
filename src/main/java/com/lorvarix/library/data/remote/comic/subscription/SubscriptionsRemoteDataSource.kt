/*
 * Declares the flow-based source the rest of the library uses for subscriptions. It takes a
 * nullable AuthToken and returns domain Comic and PagingResponse values instead of the wire
 * models.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface SubscriptionsRemoteDataSource {
    fun removeSubscriptions(token: AuthToken?, userId: Long, comicIds: List<Long?>?): Flow<List<Long?>?>

    fun getSubscription(token: AuthToken?, userId: Long, comicId: String): Flow<Comic>

    /**
     * In this method and the next, userId comes before token, the reverse of the other methods.
     */
    fun setSubscription(userId: Long, token: AuthToken?, comicId: String, subscription: Boolean): Flow<Unit>

    fun setNotificationForSubscriptions(userId: Long, token: AuthToken?, comicId: String, notification: Boolean): Flow<Unit>

    fun getSubscriptions(token: AuthToken?,
                         userId: Long,
                         query: String,
                         filter: String,
                         sort: String,
                         offset: Int,
                         limit: Int): Flow<PagingResponse<Comic>>
}
