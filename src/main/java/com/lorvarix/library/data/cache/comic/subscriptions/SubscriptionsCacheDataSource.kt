package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

interface SubscriptionsCacheDataSource {

    fun getSubscriptionsPreference(): Flow<SubscriptionsPreference?>
    fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<Unit>

    fun setSubscriptionsChanged(changed: Boolean): Flow<Unit>
    fun getStateSubscriptionsChanged(): Flow<Boolean>

    fun initializeSubscriptionsSearch(hash: Int): Flow<Unit>
    /**
     * Search state is keyed by the same hash passed to initializeSubscriptionsSearch and
     * setSubscriptionsSearch.
     */
    fun getStateSubscriptionsSearch(hash: Int): Flow<Boolean>
    fun setSubscriptionsSearch(hash: Int, query: String): Flow<Unit>
}
