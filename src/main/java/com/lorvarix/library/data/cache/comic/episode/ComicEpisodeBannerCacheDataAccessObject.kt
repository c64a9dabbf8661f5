/*
 * Declares the cache queries for episode banner rows: a bulk upsert, a lookup by comic and episode
 * alias, pruning, and a full clear.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity

@Dao
interface ComicEpisodeBannerCacheDataAccessObject {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(banners: ArrayList<ComicEpisodeBannerEntity>)

  /**
   * Keeps only the given comic's rows whose episode alias is listed. For example, with comic "a"
   * and episodes ["1","2"], all rows of comic "b" and the row ("a","3") are deleted.
   */
  @Query("DELETE FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias != :comicAlias OR " +
      "(comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias NOT IN (:episodeAliases))")
  suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>)

  @Query("DELETE FROM ComicEpisodeBannerEntities")
  suspend fun deleteAll()

  @Query("SELECT * FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias")
  suspend fun findByComicAndEpisodeAlias(comicAlias: String, episodeAlias: String): ComicEpisodeBannerEntity?
}
