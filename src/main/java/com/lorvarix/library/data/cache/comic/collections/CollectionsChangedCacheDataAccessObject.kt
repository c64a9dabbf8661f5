/*
 * Room DAO for a collections-changed flag: a Flow read of the row with id 1, a replacing insert
 * and a whole-table delete.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface CollectionsChangedCacheDataAccessObject {

    @Query(value = "SELECT * FROM CollectionsChangedEntities WHERE collections_changed_id = 1")
    fun getCollectionsChanged(): Flow<CollectionsChangedEntity?>

    // Emits only when the stored entity actually changes.
    fun getDistinctCollectionsChanged(): Flow<CollectionsChangedEntity?> =
        getCollectionsChanged().distinctUntilChanged()

    /**
     * REPLACE overwrites any row with the same id instead of failing on the key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CollectionsChangedEntity)

    /**
     * Clears every row, so a later read emits null.
     */
    @Query("DELETE FROM CollectionsChangedEntities")
    suspend fun delete()

}
