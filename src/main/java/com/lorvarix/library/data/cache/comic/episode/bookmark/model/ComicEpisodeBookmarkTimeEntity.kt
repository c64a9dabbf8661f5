/*
 * Declares the Room table row for a bookmark time record: an integer primary key, the comic's
 * alias and title, the episode alias and a creation time kept as a Long, each in an explicitly
 * named column.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ComicEpisodeBookmarkTimeEntities")
public data class ComicEpisodeBookmarkTimeEntity(
    @PrimaryKey
    @ColumnInfo(name = "comic_episode_bookmark_time_id")
    public val id: Int,
    @ColumnInfo(name = "comic_episode_comic_alias")
    public val comicAlias: String,
    @ColumnInfo(name = "comic_episode_comic_title")
    public val comicTitle: String,
    @ColumnInfo(name = "comic_episode_episode_alias")
    public val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_bookmark_time_created_at")
    public val createdAt: Long,
) {
    public companion object {
        /**
         * Fixed key value 1; because the key column is unique, at most one row written with it can
         * exist in the table.
         */
        public const val ID: Int = 1
    }
}
