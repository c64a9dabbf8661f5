/*
 * Subscriptions combine a cache source for search, visibility and preference flows with a remote
 * source for fetching, subscribing, notification and removal calls. The remote calls receive the
 * nullable token directly rather than through authorized, and every returned flow runs its
 * upstream on Dispatchers.IO. The class holds only the two sources, and nothing here writes remote
 * results into the cache.
 */
package com.lorvarix.library.data.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSubscriptionsRepository(private val remote: SubscriptionsRemoteDataSource, private val cache: SubscriptionsCacheDataSource) : SubscriptionsRepository {

    override fun searchSubscriptions(page: Int, query: String) =
        cache.setSubscriptionsSearch(page, query)
            .flowOn(Dispatchers.IO)

    override fun loadSubscriptions() = cache.getStateSubscriptionsChanged()
        .flowOn(Dispatchers.IO)

    override fun saveSubscriptionsPreference(preference: SubscriptionsPreference?) =
        cache.setSubscriptionsPreference(preference)
            .flowOn(Dispatchers.IO)

    /**
     * Forwards to remote removeSubscriptions; the interface calls this parameter comicIds, so the
     * name a named argument needs depends on the static type used at the call.
     */
    override fun syncSubscriptions(
        token: AuthToken?,
        userId: Long,
        recents: List<Long?>?
    ) = remote.removeSubscriptions(token, userId, recents)
        .flowOn(Dispatchers.IO)

    override fun loadSubscription(
        token: AuthToken?,
        userId: Long,
        comicId: String
    ) = remote.getSubscription(token, userId, comicId)
        .flowOn(Dispatchers.IO)

    override fun loadSubscriptionsPage(page: Int) = cache.initializeSubscriptionsSearch(page)
        .flowOn(Dispatchers.IO)

    /**
     * Reads the cache's subscriptions search state for page and returns that flow unchanged.
     */
    override fun countSubscriptions(page: Int) = cache.getStateSubscriptionsSearch(page)
        .flowOn(Dispatchers.IO)

    /**
     * userId comes before token here and in the next method, unlike the other remote methods; the
     * two types differ, so a swapped call fails to compile.
     */
    override fun subscribeComic(
        userId: Long,
        token: AuthToken?,
        comicId: String,
        interestedContent: Boolean
    ) = remote.setSubscription(userId, token, comicId, interestedContent)
        .flowOn(Dispatchers.IO)

    override fun unsubscribeComic(
        userId: Long,
        token: AuthToken?,
        comicId: String,
        isSubscription: Boolean
    ) = remote.setNotificationForSubscriptions(userId, token, comicId, isSubscription)
        .flowOn(Dispatchers.IO)

    override fun fetchSubscriptions(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        pageSize: Int,
        cursor: Int
    ) = remote.getSubscriptions(token, userId, query, filter, sort, pageSize, cursor)
        .flowOn(Dispatchers.IO)

    override fun loadSubscriptionsCache() = cache.getSubscriptionsPreference()
        .flowOn(Dispatchers.IO)

    override fun loadSubscriptionsByVisibility(visibility: Boolean) =
        cache.setSubscriptionsChanged(visibility)
            .flowOn(Dispatchers.IO)

    companion object
}
