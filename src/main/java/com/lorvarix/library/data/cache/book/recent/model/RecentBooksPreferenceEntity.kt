/*
 * Room row for the chosen recent-books authority; a row built with defaults gets primary key ID
 * and the authority "tab_all".
 */
package com.lorvarix.library.data.cache.book.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "RecentBooksPreferenceEntities"
)
data class RecentBooksPreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,

    @ColumnInfo(name = "preference_authority")
    val authority: String = "tab_all"

) {

    companion object {

        /**
         * Fixed key of the single preference row.
         */
        const val ID = 1

    }

}
