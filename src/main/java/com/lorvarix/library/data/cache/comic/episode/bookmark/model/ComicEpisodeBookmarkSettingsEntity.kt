/*
 * Declares the Room table row for bookmark settings: an integer primary key, a Long time value and
 * a Boolean location flag, each mapped to an explicitly named column.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ComicEpisodeBookmarkSettingsEntities")
public data class ComicEpisodeBookmarkSettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = "comic_episode_bookmark_settings_id")
    public val id: Int,
    @ColumnInfo(name = "comic_episode_bookmark_settings_time")
    public val time: Long,
    @ColumnInfo(name = "comic_episode_bookmark_settings_location")
    public val location: Boolean,
) {
    public companion object {
        /**
         * Fixed key value 1; rows written with it share one primary key, so the table can hold at
         * most one such row.
         */
        public const val ID: Int = 1
    }
}
