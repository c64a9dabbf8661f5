/*
 * Declares the cache queries for episode artist rows, all keyed by comic alias: a bulk upsert, a
 * lookup, and deletion either per comic or of the whole table.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity

@Dao
interface ComicEpisodeArtistCacheDataAccessObject {

  /**
   * With REPLACE, an incoming row that clashes on a key overwrites the stored row instead of
   * raising a conflict.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(artists: ArrayList<ComicEpisodeArtistEntity>)

  @Query("SELECT * FROM ComicEpisodeArtistEntities WHERE comic_episode_artist_comic_alias = :comicAlias")
  suspend fun findByComicAlias(comicAlias: String): List<ComicEpisodeArtistEntity>?

  @Query("DELETE FROM ComicEpisodeArtistEntities")
  suspend fun deleteAll()

  @Query("DELETE FROM ComicEpisodeArtistEntities WHERE comic_episode_artist_comic_alias = :comicAlias")
  suspend fun deleteByComicAlias(comicAlias: String)
}
