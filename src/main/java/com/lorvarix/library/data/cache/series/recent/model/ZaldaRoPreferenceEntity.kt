/*
 * Defines a Room table row that holds one authority string under an integer primary key.
 */
package com.lorvarix.library.data.cache.series.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "ZaldaRoPreferenceEntities"
)
data class ZaldaRoPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_authority")
    val authority: String = "tab_all"
) {

    companion object {
        /**
         * Any entity built without an explicit id gets this key, so such entities share one row.
         */
        const val ID = 1
    }
}
