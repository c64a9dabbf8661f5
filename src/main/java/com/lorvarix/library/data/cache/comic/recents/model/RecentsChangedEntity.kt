/*
 * Room table for a boolean recents-changed flag, which starts false; the id defaults to a fixed
 * key.
 */
package com.lorvarix.library.data.cache.comic.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentsChangedEntities")
data class RecentsChangedEntity(
        @PrimaryKey @ColumnInfo(name = "recents_changed_id") val id: Int = ID,
        @ColumnInfo(name = "recents_changed") val changed: Boolean = false) {

    companion object {

        /**
         * Default primary key, so every entity built without an id targets the same row.
         */
        const val ID = 1
    }
}
