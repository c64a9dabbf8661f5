/*
 * Room DAO for a one-row free preference table. Every statement matches the fixed ID, so insert
 * with REPLACE overwrites that row and get returns null when none is stored.
 */
package com.lorvarix.library.data.cache.free

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity

@Dao
interface FreeCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: FreePreferenceEntity)

    /**
     * Removes only the fixed-ID row, so rows written with any other id stay in the table.
     */
    @Query("DELETE FROM `${FreePreferenceEntity.TABLE_NAME}` WHERE `${FreePreferenceEntity.COLUMN_ID}` = ${FreePreferenceEntity.ID}")
    suspend fun deletePreference()

    @Query("SELECT * FROM `${FreePreferenceEntity.TABLE_NAME}` WHERE `${FreePreferenceEntity.COLUMN_ID}` = ${FreePreferenceEntity.ID}")
    suspend fun getPreference(): FreePreferenceEntity?
}
