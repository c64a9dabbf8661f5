/*
 * Stores a comic ordering preference per authority through the DAO, running DAO calls on the IO
 * dispatcher and mapping the stored strings to RecentBooksComicOrder.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRecentBooksComicCacheDataSource internal constructor(
    private val dao: RecentBooksComicPreferenceCacheDataAccessObject
) : RecentBooksComicCacheDataSource {

    /**
     * When no order is stored yet, an entity with a fixed default string is inserted and that
     * string is emitted. The map step then picks the enum entry whose value matches, or Recent if
     * none does.
     */
    override fun getRecentBooksComicOrder(
        authority: RecentBooksPreference.Authority
    ): Flow<RecentBooksComicOrder> = flow {
        // No saved preference yet: store the default one and use its order
        emit(
            dao.getOrderByAuthority(authority.value)
                ?: RecentBooksComicPreferenceEntity(authority.value, "new_last_year")
                    .also { dao.insert(it) }
                    .order
        )
    }
        .flowOn(Dispatchers.IO)
        .map { order ->
            RecentBooksComicOrder.values().find { it.value == order }
                ?: RecentBooksComicOrder.Recent
        }

    override fun setRecentBooksComicOrder(
        authority: RecentBooksPreference.Authority,
        order: RecentBooksComicOrder
    ): Flow<RecentBooksComicOrder> = flow {
        dao.insert(RecentBooksComicPreferenceEntity(authority.value, order.value))
        // Unit only marks that the insert has finished. The map then emits the requested order, so
        // a failing insert ends the flow before any value is emitted.
        emit(Unit)
    }
        .flowOn(Dispatchers.IO)
        .map { order }

    companion object
}
