/*
 * Room entity for a one-row table. The id defaults to the companion's ID, so every instance
 * targets the same row, and filter and order default to "all" and "popular".
 */
package com.lorvarix.library.data.cache.explore.detail.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ExploreDetailPreferenceEntity.TABLE_NAME)
data class ExploreDetailPreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = ID,

    @ColumnInfo(name = COLUMN_FILTER)
    val filter: String = "all",

    @ColumnInfo(name = COLUMN_ORDER)
    val order: String = "popular"

) {

    companion object {

        internal const val TABLE_NAME = "ExploreDetailPreferenceEntities"

        internal const val COLUMN_ID = "preference_id"

        internal const val COLUMN_FILTER = "preference_filter"

        internal const val COLUMN_ORDER = "preference_order"

        /**
         * The DAO queries compare the id column against this value, so changing it leaves rows
         * stored under the old key unreachable.
         */
        const val ID = 1
    }
}
