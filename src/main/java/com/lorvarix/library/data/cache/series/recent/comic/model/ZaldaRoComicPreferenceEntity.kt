/*
 * Maps a Room row keyed by the authority string, so each authority holds at most one stored order
 * string.
 */
package com.lorvarix.library.data.cache.series.recent.comic.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ZaldaRoComicPreferenceEntities")
data class ZaldaRoComicPreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = "preference_authority")
    val authority: String,

    @ColumnInfo(name = "preference_order")
    val order: String
)
