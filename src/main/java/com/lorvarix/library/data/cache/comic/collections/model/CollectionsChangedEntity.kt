/*
 * Room entity for a one-row table that holds a single boolean flag. The key defaults to ID, so an
 * entity built without an explicit id always targets that same row.
 */
package com.lorvarix.library.data.cache.comic.collections.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CollectionsChangedEntities")
data class CollectionsChangedEntity(
    @PrimaryKey
    @ColumnInfo(name = "collections_changed_id")
    val id: Int = ID,

    @ColumnInfo(name = "collections_changed")
    val changed: Boolean = false
) {

    companion object {

        const val ID: Int = 1
    }
}
