/*
 * Room entity for a one-row table that records whether subscriptions have changed, as a Boolean
 * that defaults to false.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionsChangedEntities")
data class SubscriptionsChangedEntity(
    @PrimaryKey
    @ColumnInfo(name = "subscriptions_changed_id")
    val id: Int = ID,
    @ColumnInfo(name = "subscriptions_changed")
    val changed: Boolean = false
) {

    companion object {

        /**
         * This is the default primary key, so every row built with defaults lands in the same
         * single slot.
         */
        const val ID = 1

    }

}
