/*
 * Defines a Room table of per-image metadata, keyed by comic alias, episode alias, the scroll flag
 * and index. One episode can therefore hold two numbered image lists, one with scroll true and one
 * with scroll false.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * No foreign key links these rows to ComicEpisodeEntity, so Room keeps them when that episode row
 * is deleted.
 */
@Entity(
    tableName = "ComicEpisodeImageMetaEntities",
    primaryKeys = [
        "comic_episode_comic_alias", "comic_episode_episode_alias",
        "comic_episode_image_meta_scroll", "comic_episode_image_meta_index"
    ]
)
data class ComicEpisodeImageMetaEntity(
    @ColumnInfo(name = "comic_episode_comic_alias")
    val comicAlias: String,
    @ColumnInfo(name = "comic_episode_episode_alias")
    val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_image_meta_scroll")
    val scroll: Boolean,
    @ColumnInfo(name = "comic_episode_image_meta_index")
    val index: Int,
    @ColumnInfo(name = "comic_episode_image_meta_type")
    val type: String,
    @ColumnInfo(name = "comic_episode_image_meta_image_type")
    val imageType: String,
    @ColumnInfo(name = "comic_episode_image_meta_width")
    val width: Int,
    @ColumnInfo(name = "comic_episode_image_meta_height")
    val height: Int,
    @ColumnInfo(name = "comic_episode_image_meta_path")
    val path: String?
)
