package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns Flow<*>, so collectors get no element type from this contract. Here page
 * and count replace the API's offset and limit, and the implementer owns that conversion.
 */
interface SubscriptionsRemoteDataSource {
    fun removeSubscriptions(authToken: AuthToken, userId: Long, contentIds: List<String>): Flow<*>

    fun getSubscription(authToken: AuthToken, userId: Long, comicId: String): Flow<*>

    fun setSubscription(userId: Long, authToken: AuthToken, comicId: String, notification: Boolean): Flow<*>

    fun setNotificationForSubscriptions(userId: Long, authToken: AuthToken, comicIds: String, notification: Boolean): Flow<*>

    fun getSubscriptions(authToken: AuthToken,
                         userId: Long,
                         query: String,
                         sort: String,
                         filter: String,
                         page: Int,
                         count: Int): Flow<*>
}
