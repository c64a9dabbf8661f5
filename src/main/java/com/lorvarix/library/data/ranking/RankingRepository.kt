/*
 * Declares the ranking contract: four remote lookups that share token, adult kind, store and genre
 * id, plus three members for a cached RankingPreference. In the default implementation,
 * getCachedRankingsByPreference stores a preference and getCachedRankingTypes deletes it.
 */
package com.lorvarix.library.data.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlinx.coroutines.flow.Flow

interface RankingRepository {
    fun getRankings(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ): Flow<RankingSet?>

    fun getRankingTop(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ): Flow<RankingSet?>

    fun getRankingsByGenre(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        exclusive: Boolean
    ): Flow<RankingSet?>

    /**
     * excludeGenres is nullable in the contract.
     */
    fun getRankingsExcluding(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        excludeGenres: List<String>?
    ): Flow<RankingSet?>

    /**
     * Reads the cached preference, which may be null.
     */
    fun getCachedRankings(): Flow<RankingPreference?>

    fun getCachedRankingsByPreference(
        preference: RankingPreference
    ): Flow<RankingPreference?>

    fun getCachedRankingTypes(): Flow<Unit>
}
