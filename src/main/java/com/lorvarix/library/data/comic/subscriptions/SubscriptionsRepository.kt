/*
 * Subscriptions contract in which five methods take a nullable token with a userId, and the rest
 * take at most a page, query, visibility flag or preference; every result is Flow<*>.
 */
package com.lorvarix.library.data.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

interface SubscriptionsRepository {

    fun searchSubscriptions(page: Int, query: String): Flow<*>

    fun loadSubscriptions(): Flow<*>

    fun saveSubscriptionsPreference(subscriptionsPreference: SubscriptionsPreference?): Flow<*>

    // 즐겨찾기 삭제
    fun syncSubscriptions(token: AuthToken?, userId: Long, comicIds: List<Long?>?): Flow<*>

    /**
     * Looks up one comic by its String id, while removal takes a list of nullable Long ids.
     */
    fun loadSubscription(token: AuthToken?, userId: Long, comicId: String): Flow<*>

    fun loadSubscriptionsPage(page: Int): Flow<*>

    fun countSubscriptions(page: Int): Flow<*>

    fun subscribeComic(userId: Long, token: AuthToken?, comicId: String, interestedContent: Boolean): Flow<*>

    /**
     * Has the same parameter shape as subscribeComic, with the Boolean named isSubscription
     * instead of interestedContent.
     */
    fun unsubscribeComic(userId: Long, token: AuthToken?, comicId: String, isSubscription: Boolean): Flow<*>

    fun fetchSubscriptions(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        pageSize: Int,
        cursor: Int
    ): Flow<*>

    fun loadSubscriptionsCache(): Flow<*>

    fun loadSubscriptionsByVisibility(visibility: Boolean): Flow<*>
}
