/*
 * Room access to a bookmark time table: inserts replace any conflicting row, and deleteAll empties
 * the table.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkTimeEntity

@Dao
interface BookmarkTimeCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BookmarkTimeEntity)

    /**
     * Reads only the row with id 1 and returns null when that row is absent.
     */
    @Query("SELECT * FROM BookmarkTimeEntities WHERE bookmark_time_id = 1")
    suspend fun getBookmarkTime(): BookmarkTimeEntity?

    @Query("DELETE FROM BookmarkTimeEntities")
    suspend fun deleteAll()
}
