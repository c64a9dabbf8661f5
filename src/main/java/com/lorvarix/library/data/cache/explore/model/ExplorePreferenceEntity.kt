/*
 * Room entity for a one-row explore preference. The id defaults to the companion's ID, so every
 * instance maps to the same row, and authority and path default to "homes" and "comic".
 */
package com.lorvarix.library.data.cache.explore.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ExplorePreferenceEntity.TABLE_NAME)
data class ExplorePreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = ID,

    @ColumnInfo(name = COLUMN_AUTHORITY)
    val authority: String = "homes",

    @ColumnInfo(name = COLUMN_PATH)
    val path: String = "comic"

) {

    companion object {

        internal const val TABLE_NAME = "ExplorePreferenceEntities"

        internal const val COLUMN_ID = "preference_id"

        internal const val COLUMN_AUTHORITY = "preference_authority"

        internal const val COLUMN_PATH = "preference_path"

        /**
         * Fixed key for the single row, so rows written with any other id would form separate
         * rows.
         */
        const val ID = 1
    }
}
