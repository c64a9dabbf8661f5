/*
 * Room access to bookmark locations keyed by authority: a lookup returns the stored entity or
 * null, inserts overwrite any conflicting row, and removals target one authority or the whole
 * table.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkLocationEntity

@Dao
interface BookmarkLocationCacheDataAccessObject {

    @Query("SELECT * FROM BookmarkLocationEntities WHERE location_authority = :authority")
    suspend fun getLocation(authority: String): BookmarkLocationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(location: BookmarkLocationEntity)

    /**
     * Removes only the rows matching this authority; locations stored under other authorities
     * stay.
     */
    @Query("DELETE FROM BookmarkLocationEntities WHERE location_authority = :authority")
    suspend fun deleteByAuthority(authority: String)

    @Query("DELETE FROM BookmarkLocationEntities")
    suspend fun deleteAll()

}
