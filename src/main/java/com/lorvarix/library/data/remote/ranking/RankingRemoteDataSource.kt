package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns Flow<*>, so the element type is not fixed by this contract and collectors
 * must cast what they receive.
 */
interface RankingRemoteDataSource {

    fun getRankingSet(
        token: AuthToken,
        adultKind: String,
        genre: String,
        store: String
    ): Flow<*>

    fun getRankingSetFiltered(
        token: AuthToken,
        adultKind: String,
        genre: String,
        store: String
    ): Flow<*>

    fun getRankingSetByIds(
        token: AuthToken,
        adultKind: String,
        genre: String,
        store: String,
        comicIds: List<String>
    ): Flow<*>

    fun getRankingSetExcludingAdult(
        token: AuthToken,
        adultKind: String,
        genre: String,
        store: String,
        excludeAdult: Boolean
    ): Flow<*>
}
