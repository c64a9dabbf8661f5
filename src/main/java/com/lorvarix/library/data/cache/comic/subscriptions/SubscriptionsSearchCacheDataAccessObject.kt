package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionsSearchCacheDataAccessObject {

    suspend fun insert(entity: SubscriptionsSearchEntity)

    /**
     * Re-emits on table changes, while getSubscriptionsSearch reads once for the same hash.
     */
    fun observeSubscriptionsSearch(hash: Int): Flow<SubscriptionsSearchEntity?>

    suspend fun getSubscriptionsSearch(hash: Int): SubscriptionsSearchEntity?

    suspend fun deleteAll()
}
