/*
 * Room entity for a one-row table that keeps the subscriptions filter and sort order as strings,
 * defaulting to "all" and "updatedAt".
 */
package com.lorvarix.library.data.cache.comic.subscriptions.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionsPreferenceEntities")
data class SubscriptionsPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_filter")
    val filter: String = "all",
    @ColumnInfo(name = "preference_order")
    val order: String = "updatedAt"
) {

    companion object {

        /**
         * This is the default key, so any row built with defaults overwrites the same slot.
         */
        const val ID = 1

    }

}
