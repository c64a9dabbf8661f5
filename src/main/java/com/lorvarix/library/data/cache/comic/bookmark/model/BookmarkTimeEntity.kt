/*
 * Maps the Room table BookmarkTimeEntities, whose rows carry the same comic and episode fields as
 * the location bookmark but are keyed by an Int id rather than by comic alias.
 */
package com.lorvarix.library.data.cache.comic.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BookmarkTimeEntities")
data class BookmarkTimeEntity(
        @PrimaryKey
        @ColumnInfo(name = "bookmark_time_id")
        val id: Int,

        @ColumnInfo(name = "bookmark_time_comic_alias")
        val comicAlias: String,

        @ColumnInfo(name = "bookmark_time_comic_title")
        val comicTitle: String,

        @ColumnInfo(name = "bookmark_time_episode_alias")
        val episodeAlias: String,

        @ColumnInfo(name = "bookmark_time_bookmark_at")
        val bookmarkAt: Long,

        @ColumnInfo(name = "bookmark_time_bookmark_viewer")
        val bookmarkViewer: String,

        @ColumnInfo(name = "bookmark_time_bookmark_offset")
        val bookmarkOffset: Int

) {
    internal companion object {
        /**
         * Constant id value 1, visible only within this module.
         */
        internal const val ID = 1
    }
}
