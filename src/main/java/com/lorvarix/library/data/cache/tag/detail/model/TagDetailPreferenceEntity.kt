/*
 * Room entity for the one-row tag-detail preference table; an entity built with no arguments holds
 * filter "all", order "popular" and key ID.
 */
package com.lorvarix.library.data.cache.tag.detail.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TagDetailPreferenceEntities")
data class TagDetailPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_filter")
    val filter: String = "all",
    @ColumnInfo(name = "preference_order")
    val order: String = "popular"
) {

    companion object {
        /**
         * The DAO queries embed this constant, so changing it moves every read and delete to
         * another row.
         */
        const val ID = 1
    }
}
