/*
 * Room entity for one comic preference row in RecentOriginalComicPreferenceEntities, keyed by its
 * authority string, with "tab_all" and "new_last_year" as defaults when no values are given.
 */
package com.lorvarix.library.data.cache.original.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentOriginalComicPreferenceEntities")
data class RecentOriginalComicPreferenceEntity(@PrimaryKey
@ColumnInfo(name = "preference_authority")
val authority: String = "tab_all", @ColumnInfo(name = "preference_order")
val order: String = "new_last_year")
