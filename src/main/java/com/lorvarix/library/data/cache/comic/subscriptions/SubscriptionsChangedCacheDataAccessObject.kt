/*
 * Room DAO contract for the subscriptions-changed flag table: a suspending insert, a suspending
 * clear-all and an observable nullable read.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionsChangedCacheDataAccessObject {

    suspend fun insert(entity: SubscriptionsChangedEntity)

    fun getSubscriptionsChanged(): Flow<SubscriptionsChangedEntity?>

    suspend fun deleteAll()
}
