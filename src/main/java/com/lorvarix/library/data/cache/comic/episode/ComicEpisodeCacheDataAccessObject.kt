/*
 * Declares the cache queries for single episode rows: an upsert of one entity, a lookup by comic
 * and episode alias, pruning to one comic's listed episodes, and a full clear.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity

@Dao
interface ComicEpisodeCacheDataAccessObject {

  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  suspend fun insert(entity: ComicEpisodeEntity)

  @Query("SELECT * FROM ComicEpisodeEntities WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias")
  suspend fun findByComicAndEpisodeAlias(
      comicAlias: String,
      episodeAlias: String,
  ): ComicEpisodeEntity?

  @Query("DELETE FROM ComicEpisodeEntities WHERE comic_episode_comic_alias != :comicAlias OR " +
      "(comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias NOT IN (:episodeAliases))")
  /**
   * Uses the same pruning rule as the banner cache: every row of another comic is removed, as is
   * each row of this comic whose episode alias is not listed.
   */
  suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>)

  @Query("DELETE FROM ComicEpisodeEntities")
  suspend fun deleteAll()
}
