/*
 * Bridges a DAO's stored series preference to the domain SeriesPreference, exposing reads and
 * writes as cold flows whose DAO work runs on the IO dispatcher; nothing happens until a flow is
 * collected.
 */
package com.lorvarix.library.data.cache.series

import com.lorvarix.library.data.cache.series.model.SeriesPreferenceEntity
import com.lorvarix.library.data.core.series.SeriesPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSeriesCacheDataSource(private val dao: SeriesCacheDataAccessObject): SeriesCacheDataSource {

    /**
     * Each stored row is mapped to a domain object carrying only dayFilterPosition, and a default
     * row is written when none exists.
     */
    override fun getStateSeriesPreference(): Flow<SeriesPreference> =
            dao.observePreference().flowOn(Dispatchers.IO).map { value ->
                // Nothing stored yet: store and emit a default preference
                value ?: SeriesPreferenceEntity().apply { dao.insertPreference(this) }
            }.map {
                SeriesPreference(dayFilterPosition = it.dayFilterPosition)
            }

    override fun setSeriesPreference(preference: SeriesPreference?): Flow<SeriesPreference?> =
            flow {
                if (preference == null) {
                    dao.deleteAll()
                } else {
                    dao.insertPreference(SeriesPreferenceEntity(dayFilterPosition = preference.dayFilterPosition))
                }
                // Unit only marks that the write finished, so the map below runs after it and
                // emits the caller's own preference (null after a delete).
                emit(Unit)
            }.flowOn(Dispatchers.IO).map {
                preference
            }

    /**
     * Emits Unit once after all stored preference rows are deleted.
     */
    override fun deleteSeriesPreference(): Flow<Unit> =
            flow {
                dao.deleteAll()
                emit(Unit)
            }.flowOn(Dispatchers.IO)

    companion object
}
