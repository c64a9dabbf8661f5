package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionsSearchCacheDataAccessObject {

    suspend fun insert(entity: SubscriptionsSearchEntity)

    /**
     * Re-emits the entry for this hash on every table change.
     */
    fun get(hash: Int): Flow<SubscriptionsSearchEntity?>

    suspend fun delete()

    /**
     * Deletes every entry except the one for this hash.
     */
    suspend fun deleteAnother(hash: Int)
}
