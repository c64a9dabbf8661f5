/*
 * Room entity for one banner of a comic episode, keyed by comic alias, episode alias and banner
 * id.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "ComicEpisodeBannerEntities",
    primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias", "comic_episode_banner_id"],
)
data class ComicEpisodeBannerEntity(
    @ColumnInfo(name = "comic_episode_comic_alias") val comicAlias: String,
    @ColumnInfo(name = "comic_episode_episode_alias") val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_banner_id") val id: String,
    @ColumnInfo(name = "comic_episode_banner_index") val index: Int,
    @ColumnInfo(name = "comic_episode_type") val type: String,
    @ColumnInfo(name = "comic_episode_banner_title") val title: String,
    @ColumnInfo(name = "comic_episode_banner_image_url") val imageUrl: String,
    @ColumnInfo(name = "comic_episode_banner_target_url") val targetUrl: String?,
)
