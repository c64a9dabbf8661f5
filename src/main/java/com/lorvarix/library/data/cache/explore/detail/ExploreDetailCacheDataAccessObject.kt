/*
 * Room DAO for a one-row preference table. Every query pins the key column to the entity's fixed
 * ID, so insert overwrites that row, delete clears it, and get returns it or null.
 */
package com.lorvarix.library.data.cache.explore.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity

@Dao
interface ExploreDetailCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: ExploreDetailPreferenceEntity)

    @Query("DELETE FROM `${ExploreDetailPreferenceEntity.TABLE_NAME}` WHERE `${ExploreDetailPreferenceEntity.COLUMN_ID}` = ${ExploreDetailPreferenceEntity.ID}")
    suspend fun deletePreference()

    /**
     * Returns null until a row has been inserted, or after deletePreference.
     */
    @Query("SELECT * FROM `${ExploreDetailPreferenceEntity.TABLE_NAME}` WHERE `${ExploreDetailPreferenceEntity.COLUMN_ID}` = ${ExploreDetailPreferenceEntity.ID}")
    suspend fun getPreference(): ExploreDetailPreferenceEntity?
}
