/*
 * Defines the table holding the visibility flag; the fixed ID key makes replacing inserts
 * overwrite one row, and visibility defaults to false.
 */
package com.lorvarix.library.data.cache.genre.excluded.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ExcludedGenresVisibilityEntities")
data class ExcludedGenresVisibilityEntity(
    @PrimaryKey @ColumnInfo(name = "excluded_genres_visibility_id") val id: Int = ID,
    @ColumnInfo(name = "excluded_genres_visibility") val visibility: Boolean = false
) {
    companion object {
        const val ID: Int = 1
    }
}
