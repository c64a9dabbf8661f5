/*
 * Room entity for the preference row in RecentOriginalPreferenceEntities. The key defaults to ID,
 * so rows built without an id share one key, with authority "tab_all" unless it is given.
 */
package com.lorvarix.library.data.cache.original.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentOriginalPreferenceEntities")
data class RecentOriginalPreferenceEntity(@PrimaryKey
@ColumnInfo(name = "preference_id")
val id: Int = ID, @ColumnInfo(name = "preference_authority")
val authority: String = "tab_all") {
    companion object {
        const val ID = 1
    }
}
