/*
 * Subscriptions preference entities are read by Int id, saved and deleted in bulk through
 * suspending calls, while clear needs no coroutine.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity

interface SubscriptionsCacheDataAccessObject {
    suspend fun getPreference(id: Int): SubscriptionsPreferenceEntity
    suspend fun deleteAll()
    suspend fun savePreference(preference: SubscriptionsPreferenceEntity)
    fun clear()
}
