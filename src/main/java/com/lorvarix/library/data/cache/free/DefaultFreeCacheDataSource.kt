package com.lorvarix.library.data.cache.free

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultFreeCacheDataSource(
    private val dao: FreeCacheDataAccessObject
) : FreeCacheDataSource {
    companion object

    override fun setFreePreference(preference: FreePreference): Flow<FreePreference> = flow {
        // The insert returns nothing, so the flow emits Unit and maps it to the given preference
        // instead of reading the row back.
        dao.insertPreference(
            FreePreferenceEntity(
                genreId = preference.genreId,
                order = preference.order.value
            )
        )
        // Sadece void dönüyor.
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { preference }

    override fun getFreePreference(): Flow<FreePreference> = flow {
        emit(dao.getPreference())
    }.flowOn(Dispatchers.IO).ifNull {
        // NULL ise default oluşturup dönüyoruz.
        FreePreferenceEntity().also {
            // Storing the default means later reads find this row instead of creating another.
            dao.insertPreference(it)
        }.let {
            flow { emit(it) }
        }
    }.map {
        // The stored order value becomes an Order again through fromValue.
        FreePreference(it.genreId, FreePreference.Order.fromValue(it.order))
    }
}
