/*
 * Reads one search history row by running a prepared Room query against the database, which it
 * reaches through the DAO implementation's companion accessor. Only the first result row is
 * mapped, and an empty result yields null. The statement is released in the finally block along
 * with the cursor, so each instance can be called only once.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity

import java.util.concurrent.Callable

private class LatestSearchHistoryCallable(
    private val impl: SearchHistoryCacheDataAccessObject_Impl,
    private val statement: RoomSQLiteQuery
) : Callable<SearchHistoryEntity?> {
    override fun call(): SearchHistoryEntity? {
        val db = SearchHistoryCacheDataAccessObject_Impl.getDb(impl)
        val cursor = query(db, statement, false, null)
        try {
            val queryIndex = getColumnIndexOrThrow(cursor, "search_history_query")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "search_history_created_at")

            return if (cursor.moveToFirst()) {
                val query = if (cursor.isNull(queryIndex)) null else cursor.getString(queryIndex)
                val createdAt = cursor.getLong(createdAtIndex)
                // A NULL query column makes the !! throw NullPointerException here.
                SearchHistoryEntity(query!!, createdAt)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
