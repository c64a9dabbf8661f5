/*
 * Declares two suspend calls that fetch a ranking set as a DataResponse. The first defaults to
 * nine entries from offset zero. The second adds an exclude-genres filter and has no defaults, so
 * its callers must pass limit and offset.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.ranking.model.RankingSetResponse

internal interface RankingRemoteApi {

    suspend fun getRankingSet(
        token: String?, adultKind: String, genre: String, limit: Int = 9, offset: Int = 0,
        store: String?, types: String?
    ): DataResponse<RankingSetResponse>

    suspend fun getExcludedGenresRankingSet(
        token: String?, adultKind: String, genre: String, limit: Int, offset: Int,
        store: String?, excludeGenres: String?, types: String?
    ): DataResponse<RankingSetResponse>
}
