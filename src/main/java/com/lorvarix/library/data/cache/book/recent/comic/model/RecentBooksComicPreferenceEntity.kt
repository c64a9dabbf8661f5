/*
 * Room row holding one stored comic order per authority; the authority is the primary key, so a
 * REPLACE insert overwrites that authority's earlier order.
 */
package com.lorvarix.library.data.cache.book.recent.comic.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "RecentBooksComicPreferenceEntities"
)
data class RecentBooksComicPreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = "preference_authority")
    val authority: String,

    @ColumnInfo(name = "preference_order")
    val order: String

)
