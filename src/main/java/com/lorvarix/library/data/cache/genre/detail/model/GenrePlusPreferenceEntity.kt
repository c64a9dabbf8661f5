/*
 * Defines the Room row that keeps the genre-plus filters: store, title and status text, the age
 * and free flags, and the page number.
 */
package com.lorvarix.library.data.cache.genre.detail.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one stored genre-plus preference row (id is always ID).
 */
@Entity(tableName = "GenrePlusPreferenceEntities")
data class GenrePlusPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    val store: String?,
    val title: String?,
    val status: String?,
    val age: Boolean,
    val free: Boolean,
    val page: Int
) {
    companion object {
        /**
         * Rows built without an explicit id all share this key, so they compete for the same
         * single slot in the table.
         */
        const val ID = 1
    }
}
