/*
 * Room entity for a one-row table of collection filter and sort strings. The key defaults to ID
 * and each column has a default, so a bare constructor call gives the initial preference row.
 */
package com.lorvarix.library.data.cache.comic.collections.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CollectionsPreferenceEntities")
data class CollectionsPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,

    @ColumnInfo(name = "preference_filter")
    val filter: String = "comic",

    @ColumnInfo(name = "preference_order")
    val order: String = "viewedAt"
) {

    companion object {

        const val ID: Int = 1
    }
}
