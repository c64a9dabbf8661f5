/*
 * Declares Room access to cached episode permissions. It can wipe the table, upsert one permission
 * with replace-on-conflict, and fetch at most one permission for a comic alias and episode alias
 * pair, returning null when there is none.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity

@Dao
interface ComicEpisodePermissionCacheDataAccessObject {
    @Query("DELETE FROM ComicEpisodePermissionEntities")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(episodePermission: ComicEpisodePermissionEntity)

    @Query("SELECT * FROM ComicEpisodePermissionEntities WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias LIMIT 1")
    suspend fun getPermission(comicAlias: String, episodeAlias: String): ComicEpisodePermissionEntity?
}
