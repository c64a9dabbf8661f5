/*
 * Declares Room access to per-comic reading preferences. It can clear the table, upsert one
 * preference with replace-on-conflict, and observe a comic's preference as a Flow of a nullable
 * entity.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity

@Dao
interface ComicEpisodePreferenceCacheDataAccessObject {
    @Query("DELETE FROM ComicEpisodePreferenceEntities")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(preference: ComicEpisodePreferenceEntity)

    @Query("SELECT * FROM ComicEpisodePreferenceEntities WHERE comic_episode_comic_alias = :comicAlias")
    fun observePreference(comicAlias: String): Flow<ComicEpisodePreferenceEntity?>
}
