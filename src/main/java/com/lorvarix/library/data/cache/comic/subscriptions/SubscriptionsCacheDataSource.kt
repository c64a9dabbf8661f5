/*
 * Flow-based cache contract for subscriptions, covering a stored preference, a changed flag, and
 * search queries kept under an integer hash. Each operation returns a flow rather than a value.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

interface SubscriptionsCacheDataSource {

    fun getSubscriptionsPreference(): Flow<SubscriptionsPreference>
    fun setSubscriptionsPreference(preference: SubscriptionsPreference?): Flow<SubscriptionsPreference?>

    fun setSubscriptionsChanged(changed: Boolean): Flow<Boolean>
    fun getStateSubscriptionsChanged(): Flow<Boolean>

    fun initializeSubscriptionsSearch(hash: Int): Flow<Int>
    /**
     * The hash picks which search entry is read. initializeSubscriptionsSearch and
     * setSubscriptionsSearch take a hash too.
     */
    fun getStateSubscriptionsSearch(hash: Int): Flow<String>
    fun setSubscriptionsSearch(hash: Int, query: String): Flow<String>
}
