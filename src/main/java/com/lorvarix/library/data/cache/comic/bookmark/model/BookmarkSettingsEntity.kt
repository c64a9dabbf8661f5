/*
 * Maps the Room table BookmarkSettingsEntities, whose rows pair an Int primary key with a Long
 * time value and a Boolean location flag.
 */
package com.lorvarix.library.data.cache.comic.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BookmarkSettingsEntities")
data class BookmarkSettingsEntity(
        @PrimaryKey
        @ColumnInfo(name = "bookmark_settings_id")
        val id: Int,

        @ColumnInfo(name = "bookmark_settings_time")
        val time: Long,

        @ColumnInfo(name = "bookmark_settings_location")
        val location: Boolean
) {
    internal companion object {
        /**
         * Fixed id value 1, visible only within this module.
         */
        internal const val ID = 1
    }
}
