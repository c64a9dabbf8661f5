/*
 * Room DAO that reads, replaces and deletes the single tag-detail preference row, whose key is
 * TagDetailPreferenceEntity.ID placed straight into the SQL text.
 */
package com.lorvarix.library.data.cache.tag.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity.Companion.ID

@Dao
interface TagDetailCacheDataAccessObject {

    /**
     * Returns null until a preference row has been inserted.
     */
    @Query("SELECT * FROM TagDetailPreferenceEntities WHERE preference_id = $ID")
    suspend fun getPreference(): TagDetailPreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(entity: TagDetailPreferenceEntity)

    /**
     * Removes only the ID row, so the next getPreference returns null until another insert.
     */
    @Query("DELETE FROM TagDetailPreferenceEntities WHERE preference_id = $ID")
    suspend fun deletePreference()
}
