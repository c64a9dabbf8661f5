/*
 * Stores per-comic reader settings in a Room table, with one row per comic alias.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = "ComicEpisodePreferenceEntities"
)
/**
 * `positionRemember` has a column default of 1, which is Room's encoding of true. The other three
 * flags have no default.
 */
data class ComicEpisodePreferenceEntity(

        @PrimaryKey
        @ColumnInfo(name = "comic_episode_comic_alias")
        val alias: String,

        @ColumnInfo(name = "comic_episode_preference_mode_scroll")
        val scroll: Boolean,

        @ColumnInfo(name = "comic_episode_preference_lorvarix_pass")
        val lorvarixPass: Boolean,

        @ColumnInfo(name = "comic_episode_preference_comment_preview")
        val commentPreview: Boolean,

        @ColumnInfo(name = "comic_episode_preference_position_remember", defaultValue = "1")
        val positionRemember: Boolean
)
