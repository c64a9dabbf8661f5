/*
 * Room entity for one library preference row: a fixed default key and an authority defaulting to
 * "recents".
 */
package com.lorvarix.library.data.cache.comic.library.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LibraryPreferenceEntities")
data class LibraryPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_authority")
    val authority: String = "recents"
) {
    companion object {
        /**
         * Default primary key, so rows built without an explicit id all share key 1.
         */
        const val ID = 1
    }
}
