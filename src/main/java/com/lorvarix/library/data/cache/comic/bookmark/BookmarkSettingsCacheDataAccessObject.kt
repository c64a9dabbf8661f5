/*
 * Room access to bookmark settings, read only at the row whose id is 1, either once through a
 * suspend call or continuously through a Flow.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkSettingsCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: BookmarkSettingsEntity)

    /**
     * Both reads filter on the literal id 1, so rows inserted under any other id are never
     * returned.
     */
    @Query("SELECT * FROM BookmarkSettingsEntities WHERE bookmark_settings_id = 1")
    suspend fun getBookmarkSettings(): BookmarkSettingsEntity?

    @Query("SELECT * FROM BookmarkSettingsEntities WHERE bookmark_settings_id = 1")
    fun getBookmarkSettingsFlow(): Flow<BookmarkSettingsEntity?>

    @Query("DELETE FROM BookmarkSettingsEntities")
    suspend fun deleteAll()
}
