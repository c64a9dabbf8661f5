/*
 * Room DAO for the adult-content preference: observePreference streams the ID row as a Flow that
 * emits null while that row is absent, inserts overwrite a row with the same key, and deleteAll
 * empties the table.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity.Companion.ID

import kotlinx.coroutines.flow.Flow

@Dao
interface UserAdultPreferenceDataAccessObject {

    @Query("SELECT * FROM UserAdultPreferenceEntities WHERE preference_id = $ID")
    fun observePreference(): Flow<UserAdultPreferenceEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(entity: UserAdultPreferenceEntity)

    /**
     * Deletes every row in the table, not only the ID row.
     */
    @Query("DELETE FROM UserAdultPreferenceEntities")
    suspend fun deleteAll()
}
