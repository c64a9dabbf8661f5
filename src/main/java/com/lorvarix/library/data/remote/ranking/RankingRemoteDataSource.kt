package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns Flow<*>, so the element type is not fixed by this contract and collectors
 * must cast what they receive.
 */
interface RankingRemoteDataSource {

    /**
     * The printed (book) ranking only.
     */
    fun getBookRankingSet(token: AuthToken, adultKind: String, store: String, genreId: String): Flow<RankingSet>

    /**
     * Every section; excludedBooks leaves the printed one out.
     */
    fun getRankingSet(token: AuthToken, adultKind: String, store: String, genreId: String, excludedBooks: Boolean): Flow<RankingSet>

    /**
     * The first sections without the given genre ids (null or empty excludes none).
     */
    fun getExcludedGenresRankingSet(token: AuthToken, adultKind: String, store: String, genreId: String, excludedGenres: List<String>?): Flow<RankingSet>

    /**
     * The new-comics section only.
     */
    fun getNewRankingSet(token: AuthToken, adultKind: String, store: String, genreId: String): Flow<RankingSet>
}
