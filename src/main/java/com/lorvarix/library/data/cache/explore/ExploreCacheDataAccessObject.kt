/*
 * Room DAO for the explore preference table: it observes the row with id 1 as a Flow that may emit
 * null, replaces rows on insert and clears the whole table.
 */
package com.lorvarix.library.data.cache.explore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.explore.model.ExplorePreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ExploreCacheDataAccessObject {

    /**
     * Only the row with preference_id 1 is read, so rows stored under other ids never reach
     * observers.
     */
    @Query("SELECT * FROM ExplorePreferenceEntities WHERE preference_id = 1")
    fun observePreference(): Flow<ExplorePreferenceEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(v: ExplorePreferenceEntity)

    @Query("DELETE FROM ExplorePreferenceEntities")
    suspend fun deleteAll()

}
