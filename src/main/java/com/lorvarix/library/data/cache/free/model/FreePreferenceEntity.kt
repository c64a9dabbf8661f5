/*
 * Room entity for a one-row free preference. The id defaults to the companion's ID, so every
 * instance maps to one row, and genreId and order default to "_all" and "popular".
 */
package com.lorvarix.library.data.cache.free.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = FreePreferenceEntity.TABLE_NAME)
data class FreePreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = ID,

    @ColumnInfo(name = COLUMN_GENRE_ID)
    val genreId: String = "_all",

    @ColumnInfo(name = COLUMN_ORDER)
    val order: String = "popular"

) {

    companion object {

        internal const val TABLE_NAME = "FreePreferenceEntities"

        internal const val COLUMN_ID = "preference_id"

        internal const val COLUMN_GENRE_ID = "preference_genre_id"

        internal const val COLUMN_ORDER = "preference_order"

        /**
         * The DAO queries match this value, so changing it leaves rows saved under the old key
         * unreachable.
         */
        const val ID = 1
    }
}
