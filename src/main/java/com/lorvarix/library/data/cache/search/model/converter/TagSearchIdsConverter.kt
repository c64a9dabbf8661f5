package com.lorvarix.library.data.cache.search.model.converter

import androidx.room.TypeConverter

/**
 * Stores a list of tag ids as one comma-joined column.
 */
class TagSearchIdsConverter {

    @TypeConverter
    fun fromTagIds(tagIds: List<Long>): String = tagIds.joinToString(",")

    @TypeConverter
    fun toTagIds(value: String): List<Long> =
        value.split(",").mapNotNull { it.trim().toLongOrNull() }
}
