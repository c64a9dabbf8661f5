/*
 * Declares Room access to per-episode image metadata rows in ComicEpisodeImageMetaEntities. It
 * offers a replacing batch insert, a purge of stale rows, a full wipe, and a lookup by comic
 * alias, episode alias and media type.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity

@Dao
interface ComicEpisodeImageMetaCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(images: ArrayList<ComicEpisodeImageMetaEntity>)

    /**
     * Deletes every row of other comics, plus this comic's rows whose episode alias is not listed.
     * Room expands the list into one placeholder per element.
     */
    @Query("DELETE FROM ComicEpisodeImageMetaEntities " +
            "WHERE comic_episode_comic_alias != :comicAlias " +
            "OR (comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias NOT IN (:excludedAliases))")
    suspend fun deleteStaleImageMetas(comicAlias: String, excludedAliases: List<String>)

    @Query("DELETE FROM ComicEpisodeImageMetaEntities")
    suspend fun deleteAll()

    /**
     * mediaType is compared against the stored 1 or 0. There is no ORDER BY, so rows come back in
     * whatever order SQLite yields them.
     */
    @Query("SELECT * FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias AND comic_episode_media_type = :mediaType")
    suspend fun getImageMetas(comicAlias: String, episodeAlias: String, mediaType: Boolean): List<ComicEpisodeImageMetaEntity>

}
