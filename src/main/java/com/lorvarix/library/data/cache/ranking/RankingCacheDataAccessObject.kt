/*
 * Room access to the ranking preference row stored under the fixed key RankingPreferenceEntity.ID;
 * reads and deletes touch only that key, and the insert replaces any row that already has the same
 * key.
 */
package com.lorvarix.library.data.cache.ranking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity

@Dao
interface RankingCacheDataAccessObject {

    /**
     * Null until a row with that key has been inserted.
     */
    @Query("SELECT * from RankingPreferenceEntities WHERE preference_id = ${RankingPreferenceEntity.ID}")
    suspend fun getPreference(): RankingPreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(entity: RankingPreferenceEntity): Long

    @Query("DELETE from RankingPreferenceEntities WHERE preference_id = ${RankingPreferenceEntity.ID}")
    suspend fun deletePreference(): Int
}
