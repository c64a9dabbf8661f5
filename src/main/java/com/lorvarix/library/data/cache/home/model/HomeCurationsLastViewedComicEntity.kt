package com.lorvarix.library.data.cache.home.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The comic last viewed from the home curations, kept in a single row (id ID).
 */
@Entity(tableName = "HomeCurationsLastViewedComicEntities")
data class HomeCurationsLastViewedComicEntity(
    @PrimaryKey
    @ColumnInfo(name = "home_curations_id")
    val homeCurationsId: Int = ID,
    @ColumnInfo(name = "last_viewed_comic_id")
    val lastViewedComicId: Long
) {
    companion object {
        const val ID = 1
    }
}
