/*
 * Reads, writes and deletes the ranking preference through the DAO as cold flows; nothing runs
 * until collection, and each flow then does its DAO call on the IO dispatcher and emits one value.
 */
package com.lorvarix.library.data.cache.ranking

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRankingCacheDataSource(
    private val dao: RankingCacheDataAccessObject
) : RankingCacheDataSource {

    companion object;

    override fun getPreference(): Flow<RankingPreference> = flow {
        // Store a default entry when nothing has been saved yet
        val preferenceEntity = dao.getPreference() ?: RankingPreferenceEntity().also {
            // The default entity is saved before it is emitted, so later reads get it from the
            // DAO.
            dao.insertPreference(it)
        }
        emit(preferenceEntity)
    }.map {
        RankingPreference(it.genreId)
    }.flowOn(Dispatchers.IO)

    override fun setPreference(preference: RankingPreference): Flow<RankingPreference> = flow {
        dao.insertPreference(RankingPreferenceEntity(genreId = preference.genreId))
        // Unit is emitted only after the insert returns, and the map turns it back into the
        // caller's preference.
        emit(Unit)
    }.map {
        preference
    }.flowOn(Dispatchers.IO)

    override fun deletePreference(): Flow<Unit> = flow {
        dao.deletePreference()
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
