/*
 * Room DAO contract for the stored subscriptions preference: a one-shot suspending insert, a
 * nullable read and a clear-all.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity

@Dao
interface SubscriptionsPreferenceCacheDataAccessObject {

    suspend fun insert(entity: SubscriptionsPreferenceEntity)

    suspend fun getSubscriptionsPreference(): SubscriptionsPreferenceEntity?

    suspend fun deleteAll()
}
