package com.lorvarix.library.data.cache.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The tag search tab last chosen.
 */
@Entity(tableName = "TagSearchTabPreferenceEntities")
data class TagSearchTabPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_tab")
    val tab: String
)
