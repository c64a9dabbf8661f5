/*
 * Room access to the settings_debug table, which is read as a single settings row.
 */
package com.lorvarix.library.data.cache.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

@Dao
interface SettingsDebugCacheDataAccessObject {

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSettings(entity: SettingsDebugEntity)

    @Query("SELECT * FROM settings_debug LIMIT 1")
    suspend fun getSettings(): SettingsDebugEntity?
}
