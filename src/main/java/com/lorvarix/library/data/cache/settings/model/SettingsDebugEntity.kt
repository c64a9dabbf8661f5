/*
 * Room entity for a table meant to hold one row: the primary key defaults to ID, so any entity
 * built without an explicit id targets that same row.
 */
package com.lorvarix.library.data.cache.settings.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SettingsDebugEntities")
data class SettingsDebugEntity(
    @PrimaryKey
    @ColumnInfo(name = "settings_debug_id")
    val id: Int = ID,
    @ColumnInfo(name = "settings_debug_server")
    val server: String = "",
    @ColumnInfo(name = "settings_debug_image_inspector")
    val imageInspector: Boolean = false
) {

    companion object {
        const val ID = 1
    }
}
