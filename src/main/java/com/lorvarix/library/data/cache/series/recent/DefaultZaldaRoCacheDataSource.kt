/*
 * Exposes a stored ZaldaRo preference through the DAO as flows of domain ZaldaRoPreference values.
 * Reads observe the DAO, store a default entity when it reports nothing, and turn the stored
 * authority value into the domain type with fromValue. Writes either insert or delete on the IO
 * dispatcher, then echo back the preference they were given.
 */
package com.lorvarix.library.data.cache.series.recent

import com.lorvarix.library.data.cache.series.recent.model.ZaldaRoPreferenceEntity
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class DefaultZaldaRoCacheDataSource(
    private val dao: ZaldaRoCacheDataAccessObject
) : ZaldaRoCacheDataSource {

    companion object;

    override fun getStateZaldaRoPreference(): Flow<ZaldaRoPreference> =
        dao.observeZaldaRoPreference()
            .flowOn(Dispatchers.IO)
            .transform { entity ->
                // Nothing cached yet: store a default preference and use it.
                val output = entity ?: run {
                    val default = ZaldaRoPreferenceEntity()
                    dao.insertZaldaRoPreference(default)
                    default
                }
                emit(ZaldaRoPreference(ZaldaRoPreference.Authority.fromValue(output.authority)))
            }

    override fun setZaldaRoPreference(preference: ZaldaRoPreference?): Flow<ZaldaRoPreference?> =
        flow {
            // A null preference removes the stored one, so the next read falls back to the default.
            if (preference == null) {
                dao.deleteAll()
            } else {
                val output = ZaldaRoPreferenceEntity(
                    authority = preference.authority.value
                )
                dao.insertZaldaRoPreference(output)
            }
            // Emitting one Unit makes the map below run exactly once, after the write finishes.
            emit(Unit)
        }
            .flowOn(Dispatchers.IO)
            .map { preference }
}
