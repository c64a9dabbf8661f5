/*
 * Room table storing the recents filter and sort order as strings, which default to "all" and
 * "viewedAt".
 */
package com.lorvarix.library.data.cache.comic.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentsPreferenceEntities")
data class RecentsPreferenceEntity(
        @PrimaryKey @ColumnInfo(name = "preference_id") val id: Int = ID,
        @ColumnInfo(name = "preference_filter") val filter: String = "all",
        @ColumnInfo(name = "preference_order") val order: String = "viewedAt"
) {
        companion object {

                /**
                 * Fixed default key, so entities built without an id all map to one row.
                 */
                const val ID = 1

        }
}
