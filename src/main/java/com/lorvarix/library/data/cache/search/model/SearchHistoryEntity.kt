/*
 * Room table of past search queries, keyed by the query text so each distinct query occupies at
 * most one row, with its creation time stored as a Long.
 */
package com.lorvarix.library.data.cache.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SearchHistoryEntities")
data class SearchHistoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "search_history_query")
    val query: String,
    @ColumnInfo(name = "search_history_created_at")
    val createdAt: Long
)
