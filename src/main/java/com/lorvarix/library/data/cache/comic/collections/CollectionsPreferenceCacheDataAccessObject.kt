/*
 * Room DAO for the collections preference row: a one-shot suspend read of id 1, a replacing insert
 * and a whole-table delete.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity

@Dao
interface CollectionsPreferenceCacheDataAccessObject {

    /**
     * Returns null when no row with id 1 exists.
     */
    @Query(value = "SELECT * FROM CollectionsPreferenceEntities WHERE collections_preference_id = 1")
    suspend fun getPreference(): CollectionsPreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CollectionsPreferenceEntity)

    @Query("DELETE FROM CollectionsPreferenceEntities")
    suspend fun delete()

}
