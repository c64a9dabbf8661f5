/*
 * Room entity that keys a stored search query string by an integer hash, one row per distinct
 * hash.
 */
package com.lorvarix.library.data.cache.comic.collections.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CollectionsSearchEntities")
data class CollectionsSearchEntity(
    @PrimaryKey
    @ColumnInfo(name = "search_hash")
    val hash: Int,

    @ColumnInfo(name = "search_query")
    val query: String
)
