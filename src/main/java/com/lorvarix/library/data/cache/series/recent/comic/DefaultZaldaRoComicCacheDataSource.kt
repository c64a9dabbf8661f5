/*
 * Saves and reads a comic order preference for each authority through the DAO. Saving inserts an
 * entity keyed by the authority value, then emits the order that was passed in. Reading fetches
 * the entity on Dispatchers.IO, stores a default entity when none exists, and converts the stored
 * string back to an order.
 */
package com.lorvarix.library.data.cache.series.recent.comic

import com.lorvarix.library.data.cache.series.recent.comic.model.ZaldaRoComicPreferenceEntity
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultZaldaRoComicCacheDataSource(private val dao: ZaldaRoComicPreferenceCacheDataAccessObject) : ZaldaRoComicCacheDataSource {
    override fun setZaldaRoComicOrder(authority: ZaldaRoPreference.Authority, order: ZaldaRoComicOrder): Flow<ZaldaRoComicOrder> {
        // The single Unit is emitted only after the insert returns, so collectors receive the
        // order only once it is stored; an insert that throws ends the flow with that error
        // instead.
        return flow<Unit> {
            val entity = ZaldaRoComicPreferenceEntity(authority.value, order.value)
            dao.insertZaldaRoComicPreference(entity)
            emit(Unit)
        }.flowOn(Dispatchers.IO)
                .map { order }
    }

    /**
     * A stored order that matches no ZaldaRoComicOrder value maps to Recent instead of
     * failing.
     */
    override fun getZaldaRoComicOrder(authority: ZaldaRoPreference.Authority): Flow<ZaldaRoComicOrder> {
        return flow {
            emit(dao.getByAuthority(authority.value))
        }.flowOn(Dispatchers.IO).transform { entity ->
            if (entity == null) {
                // No preference stored yet: save a default one and use it
                val defaultEntity = ZaldaRoComicPreferenceEntity(authority.value, "new_last_year")
                // flowOn affects only the upstream read, so this insert runs in the collector's
                // context rather than on Dispatchers.IO.
                dao.insertZaldaRoComicPreference(defaultEntity)
                emit(defaultEntity)
            } else {
                emit(entity)
            }
        }.map { entity ->
            ZaldaRoComicOrder.values().find { it.value == entity.order } ?: ZaldaRoComicOrder.Recent
        }
    }

    companion object
}
