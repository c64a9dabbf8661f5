/*
 * Turns a search-history DAO into flows of query strings and runs every DAO call on
 * Dispatchers.Default. Each write method builds a cold flow, so the change happens only when it is
 * collected, and then the recent history is reloaded. A null list from the DAO becomes an empty
 * list.
 */
package com.lorvarix.library.data.cache.search

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSearchCacheDataSource(private val dao: SearchHistoryCacheDataAccessObject) :
    SearchCacheDataSource {

    companion object;

    override fun getSearchHistories(): Flow<List<String>> {
        return dao
            .getSearchHistories()
            .map { list -> list?.map { it.query } ?: emptyList() }
            .flowOn(Dispatchers.Default)
    }

    /**
     * When collected, this saves the query with the current time in milliseconds, prunes outdated
     * entries and returns the recent list, in that order.
     */
    override fun setSearchHistory(query: String): Flow<List<String>> {
        return flow<Unit> {
            dao.insertSearchHistory(
                SearchHistoryEntity(
                    query,
                    Calendar.getInstance().timeInMillis
                )
            )
            emit(Unit)
        }.map {
            dao.deleteOutdatedSearchHistories()
        }.map {
            dao.getRecentSearchHistory()
        }.map { list ->
            list?.map { it.query } ?: emptyList<String>()
        }.flowOn(Dispatchers.Default)
    }

    /**
     * A null query deletes all history; any other query deletes only the entries matching it.
     */
    override fun clearSearchHistory(query: String?): Flow<List<String>> {
        return flow<Unit> {
            if (query == null) {
                dao.deleteAll()
            } else {
                dao.deleteSearchHistory(query)
            }
            emit(Unit)
        }.map {
            dao.getRecentSearchHistory()
        }.map { list -> list?.map { it.query } ?: emptyList<String>() }
            .flowOn(Dispatchers.Default)
    }
}
