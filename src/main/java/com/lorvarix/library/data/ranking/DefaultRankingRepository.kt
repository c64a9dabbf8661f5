/*
 * Combines a cached ranking preference with remote ranking sets. Three methods read, store and
 * delete the preference through the cache. Four methods fetch ranking sets from the remote source
 * after reducing the adultKind and store enums to their value fields. Every returned flow has its
 * upstream moved onto Dispatchers.Default, and the class holds no state besides its two sources.
 */
package com.lorvarix.library.data.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRankingRepository(
    private val cache: RankingCacheDataSource,
    private val remote: RankingRemoteDataSource
) : RankingRepository {

    override fun getCachedRankings(): Flow<RankingPreference?> {
        return cache.getPreference().flowOn(Dispatchers.Default)
    }

    /**
     * This writes the given preference through cache.setPreference and returns that call's flow;
     * it does not read anything.
     */
    override fun getCachedRankingsByPreference(
        preference: RankingPreference
    ): Flow<RankingPreference?> {
        return cache.setPreference(preference).flowOn(Dispatchers.Default)
    }

    /**
     * This deletes the cached preference through deletePreference and yields only Unit, not any
     * ranking types.
     */
    override fun getCachedRankingTypes(): Flow<Unit> {
        return cache.deletePreference().flowOn(Dispatchers.Default)
    }

    override fun getRankings(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ): Flow<RankingSet?> {
        // Only the enums' value fields reach the remote source. getRankings calls
        // getNewRankingSet, while getRankingTop calls getBookRankingSet with the same arguments.
        return remote.getNewRankingSet(token, adultKind.value, store.value, genreId)
            .flowOn(Dispatchers.Default)
    }

    override fun getRankingTop(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ): Flow<RankingSet?> {
        return remote.getBookRankingSet(token, adultKind.value, store.value, genreId)
            .flowOn(Dispatchers.Default)
    }

    override fun getRankingsByGenre(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        exclusive: Boolean
    ): Flow<RankingSet?> {
        // exclusive is forwarded unchanged to getRankingSet after the same four arguments the
        // other lookups use.
        return remote.getRankingSet(
            token,
            adultKind.value,
            store.value,
            genreId,
            exclusive
        ).flowOn(Dispatchers.Default)
    }

    override fun getRankingsExcluding(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        excludeGenres: List<String>?
    ): Flow<RankingSet?> {
        // excludeGenres goes to getExcludedGenresRankingSet as given, and an empty list is passed as is.
        return remote.getExcludedGenresRankingSet(
            token,
            adultKind.value,
            store.value,
            genreId,
            excludeGenres
        ).flowOn(Dispatchers.Default)
    }

    companion object
}
