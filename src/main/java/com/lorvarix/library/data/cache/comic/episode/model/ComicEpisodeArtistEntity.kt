/*
 * Room entity for one artist of a comic, stored in ComicEpisodeArtistEntities with a name, a role
 * and an index.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "ComicEpisodeArtistEntities",
    primaryKeys = ["comic_episode_comic_alias", "comic_episode_artist_id"],
)
data class ComicEpisodeArtistEntity(
    @ColumnInfo(name = "comic_episode_comic_alias") val comicAlias: String,
    @ColumnInfo(name = "comic_episode_artist_id") val id: String,
    @ColumnInfo(name = "comic_episode_artist_name") val name: String,
    @ColumnInfo(name = "comic_episode_artist_role") val role: String,
    @ColumnInfo(name = "comic_episode_artist_index") val index: Int,
)
