package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultRecentsCacheDataSource @Inject constructor(
        private val daoSearch: RecentsSearchCacheDataAccessObject,
        private val daoSearchResult: RecentsSearchResultDao) : RecentsCacheDataSource{

    override fun getStateRecentsSearch(hash: Int): Flow<String> =
            daoSearch.observe(hash)
                    .ifNull {
                        // No stored search yet: persist an empty one and emit it
                        RecentsSearchEntity(hash, "").let {
                            daoSearch.insert(it)
                            flow { emit(it) }
                        }
                    }
                    .map { it.query }

    /**
     * Nothing is deleted until the flow is collected; it then emits the same hash once the row for
     * it is gone.
     */
    override fun initializeRecentsSearch(hash: Int): Flow<Int> =
             flow { daoSearch.deleteByHash(hash); emit(Unit) }.map { hash }

    /**
     * Stores nothing; it only echoes the given flag back as a single emission.
     */
    override fun setRecentsChanged(changed: Boolean): Flow<Boolean> =
            flowOf(Unit).map { changed }
}
