/*
 * Maps one row of the Room table BookmarkLocationEntities: comic and episode aliases, a title, a
 * Long bookmarkAt value, a viewer string and an Int offset.
 */
package com.lorvarix.library.data.cache.comic.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The comic alias is the primary key, so the table keeps at most one row per alias.
 */
@Entity(tableName = "BookmarkLocationEntities")
data class BookmarkLocationEntity(
        @PrimaryKey
        @ColumnInfo(name = "bookmark_location_comic_alias")
        val comicAlias: String,

        @ColumnInfo(name = "bookmark_location_comic_title")
        val comicTitle: String,

        @ColumnInfo(name = "bookmark_location_episode_alias")
        val episodeAlias: String,

        @ColumnInfo(name = "bookmark_location_bookmark_at")
        val bookmarkAt: Long,

        @ColumnInfo(name = "bookmark_location_bookmark_viewer")
        val bookmarkViewer: String,

        @ColumnInfo(name = "bookmark_location_bookmark_offset")
        val bookmarkOffset: Int

)
