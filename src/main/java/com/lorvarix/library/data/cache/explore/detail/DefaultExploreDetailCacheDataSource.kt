/*
 * Stores and reads the explore detail filter and order choice through the DAO, keeping each enum
 * as its getValue() in the entity. The DAO calls start on Dispatchers.IO; writes echo the given
 * preference back, and reads turn stored values into enum constants with defaults.
 */
package com.lorvarix.library.data.cache.explore.detail

import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultExploreDetailCacheDataSource(private val dao: ExploreDetailCacheDataAccessObject) : ExploreDetailCacheDataSource {

    override fun setExploreDetailPreference(preference: ExploreDetailPreference?): Flow<ExploreDetailPreference?> {
        // The DAO result is discarded by the map below, so collectors get back exactly the
        // preference passed in, null included.
        return flow {
            // A null preference removes the stored one, so the next read falls back to the
            // default.
            if (preference == null) {
                emit(dao.deletePreference())
            } else {
                // Only each constant's getValue() is saved, so changing those values makes older
                // rows read back as defaults.
                val entity = ExploreDetailPreferenceEntity(
                    filter = preference.filter.getValue(),
                    order = preference.order.getValue()
                )
                emit(dao.insertPreference(entity))
            }
        }
            .flowOn(Dispatchers.IO)
            .map { preference }
    }

    override fun getExploreDetailPreference(): Flow<ExploreDetailPreference> {
        return flow { emit(dao.getPreference()) }
            .flowOn(Dispatchers.IO)
            .map { entity ->
                // No stored preference yet: store the defaults and use them
                entity ?: ExploreDetailPreferenceEntity().also { dao.insertPreference(it) }
            }
            .map {
                // Stored values matching no constant's getValue() fall back to Filter.All and
                // Order.Popular.
                ExploreDetailPreference(
                    ExploreDetailPreference.Filter.values().find { filter -> filter.getValue() == it.filter } ?: ExploreDetailPreference.Filter.All,
                    ExploreDetailPreference.Order.values().find { order -> order.getValue() == it.order } ?: ExploreDetailPreference.Order.Popular
                )
            }
    }

    companion object
}
