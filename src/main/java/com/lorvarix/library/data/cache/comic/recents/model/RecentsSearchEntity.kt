/*
 * Room table of recents search query strings.
 */
package com.lorvarix.library.data.cache.comic.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentsSearchEntities")
data class RecentsSearchEntity(
        @PrimaryKey @ColumnInfo(name = "search_hash") val hash: Int,
        @ColumnInfo(name = "search_query") val query: String
)
