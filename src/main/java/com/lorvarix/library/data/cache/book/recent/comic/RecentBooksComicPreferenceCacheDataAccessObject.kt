/*
 * Room queries over the per-authority comic order table, where each order is a plain string keyed
 * by authority.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity

@Dao
interface RecentBooksComicPreferenceCacheDataAccessObject {

    /**
     * Yields null when no row exists for that authority, so callers must supply their own default
     * order.
     */
    @Query("SELECT preference_order FROM RecentBooksComicPreferenceEntities WHERE preference_authority = :authority")
    suspend fun getOrderByAuthority(authority: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentBooksComicPreferenceEntity)

    /**
     * Clears the order of every authority at once; there is no per-authority delete.
     */
    @Query("DELETE FROM RecentBooksComicPreferenceEntities")
    suspend fun deleteAll()

}
