/*
 * Room DAO for search history: both reads return the five newest entries by creation time, either
 * once or as a re-emitting Flow, and the trim deletes whatever falls outside that top five.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryCacheDataAccessObject {
    @Query("SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5")
    fun getSearchHistories(): Flow<List<SearchHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchHistory(history: SearchHistoryEntity)

    @Query("DELETE FROM SearchHistoryEntities WHERE search_history_query = :query")
    suspend fun deleteSearchHistory(query: String)

    @Query("SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5")
    suspend fun getRecentSearchHistory(): List<SearchHistoryEntity>

    /**
     * With seven distinct queries this deletes the two oldest; every row whose query text matches
     * one in the top five survives.
     */
    @Query("DELETE FROM SearchHistoryEntities WHERE search_history_query NOT IN (SELECT search_history_query FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5)")
    suspend fun deleteOutdatedSearchHistories()

    @Query("DELETE FROM SearchHistoryEntities")
    suspend fun deleteAll()
}
