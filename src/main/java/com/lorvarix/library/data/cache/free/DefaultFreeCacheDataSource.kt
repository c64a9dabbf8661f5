package com.lorvarix.library.data.cache.free

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultFreeCacheDataSource(
    private val dao: FreeCacheDataAccessObject
) : FreeCacheDataSource {
    companion object;

    override fun setFreePreference(preference: FreePreference?): Flow<FreePreference?> = flow {
        // The insert returns nothing, so the flow emits Unit and maps it to the given preference
        // instead of reading the row back. A null preference removes the stored one, so the next
        // read falls back to the default.
        if (preference == null) {
            dao.deletePreference()
        } else {
            dao.insertPreference(
                FreePreferenceEntity(
                    genreId = preference.genreId,
                    order = preference.order.value
                )
            )
        }
        // Sadece void dönüyor.
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { preference }

    override fun getFreePreference(): Flow<FreePreference> = flow {
        emit(dao.getPreference())
    }.flowOn(Dispatchers.IO).transform { value ->
        // NULL ise default oluşturup dönüyoruz.
        if (value == null) {
            FreePreferenceEntity().also {
                // Storing the default means later reads find this row instead of creating another.
                dao.insertPreference(it)
            }.let {
                emit(flow { emit(it) })
            }
        } else {
            emit(flow { emit(value) })
        }
    }.flattenConcat().map {
        // The stored order value becomes an Order again through fromValue.
        FreePreference(it.genreId, FreePreference.Order.fromValue(it.order))
    }
}
