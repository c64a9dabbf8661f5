/*
 * Room entity that stores search query strings, each keyed by an integer hash the caller supplies;
 * neither field has a default.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionsSearchEntities")
data class SubscriptionsSearchEntity(
    @PrimaryKey
    @ColumnInfo(name = "search_hash")
    val hash: Int,
    @ColumnInfo(name = "search_query")
    val query: String
)
