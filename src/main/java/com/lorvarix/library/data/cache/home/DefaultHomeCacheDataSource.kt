/*
 * Keeps the last viewed comic id for home curations in one Room row through the DAO, as cold flows
 * that do nothing until collected and run database work on the IO dispatcher. A write upserts that
 * row and then emits the caller's id; a read emits null when no row exists.
 */
package com.lorvarix.library.data.cache.home

import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultHomeCacheDataSource(
    private val dao: HomeCacheDataAccessObject
) : HomeCacheDataSource {

    override fun setHomeCurationsLastViewedComicId(comicId: Long): Flow<Long> {
        return flow {
            // The id is fixed at 1, which matches the DAO query's WHERE clause, so each write
            // replaces the same row.
            val entity = HomeCurationsLastViewedComicEntity(
                homeCurationsId = lastViewedComicId,
                lastViewedComicId = comicId
            )
            dao.upsert(entity)
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { comicId }
    }

    override fun getHomeCurationsLastViewedComicId(): Flow<Long?> =
        flow { emit(dao.getLastViewedComic()) }
            .flowOn(Dispatchers.IO)
            .map { it?.lastViewedComicId }

    companion object {
        // The last viewed comic is kept in a single row with this id.
        private const val lastViewedComicId = 1
    }
}
