/*
 * Caches episode synopses in a Room table, with each row tied to a comic alias, an episode alias
 * and the `next` flag.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Because `next` is part of the key, one comic and episode pair can hold at most two rows: one
 * with `next` true and one with it false. A further row with the same triple collides with an
 * existing key.
 */
@Entity(
        tableName = "ComicEpisodeSynopsisEntities",
        primaryKeys = [
            "comic_episode_comic_alias",
            "comic_episode_episode_alias",
            "comic_episode_synopsis_next"
        ]
)
/**
 * Every column here is non-null, so the coin count and the freed, opened and updated timestamps
 * must always carry a value. The synopsis's own id and alias are plain columns and are not part of
 * the key.
 */
data class ComicEpisodeSynopsisEntity(

        @ColumnInfo(name = "comic_episode_comic_alias")
        val comicAlias: String,

        @ColumnInfo(name = "comic_episode_episode_alias")
        val episodeAlias: String,

        @ColumnInfo(name = "comic_episode_synopsis_next")
        val next: Boolean,

        @ColumnInfo(name = "comic_episode_synopsis_id")
        val id: Long,

        @ColumnInfo(name = "comic_episode_synopsis_alias")
        val alias: String,

        @ColumnInfo(name = "comic_episode_synopsis_type")
        val type: String,

        @ColumnInfo(name = "comic_episode_synopsis_title")
        val title: String,

        @ColumnInfo(name = "comic_episode_synopsis_description")
        val description: String,

        @ColumnInfo(name = "comic_episode_synopsis_comment")
        val comment: String,

        @ColumnInfo(name = "comic_episode_synopsis_coin")
        val coin: Int,

        @ColumnInfo(name = "comic_episode_synopsis_freed_at")
        val freedAt: Long,

        @ColumnInfo(name = "comic_episode_synopsis_opened_at")
        val openedAt: Long,

        @ColumnInfo(name = "comic_episode_synopsis_updated_at")
        val updatedAt: Long
)
