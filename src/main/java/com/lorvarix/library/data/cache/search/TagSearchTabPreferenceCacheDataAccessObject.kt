/*
 * Room DAO for tab preference rows keyed by tab. insert replaces a conflicting row, deleteAll
 * empties the table, and find suspends, then returns the row for a tab or null.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity

@Dao
interface TagSearchTabPreferenceCacheDataAccessObject {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TagSearchTabPreferenceEntity)

    @Query("DELETE FROM TagSearchTabPreferenceEntities")
    suspend fun deleteAll()

    @Query("SELECT * FROM TagSearchTabPreferenceEntities WHERE preference_tab = :tab")
    suspend fun find(tab: String): TagSearchTabPreferenceEntity?
}
