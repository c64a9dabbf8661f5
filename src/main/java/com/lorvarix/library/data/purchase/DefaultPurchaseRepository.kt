/*
 * Forwards status lookup, purchase of single episodes and bundle purchase to the remote data
 * source, and moves each flow's upstream onto Dispatchers.Default. Every result is typed Flow<*>,
 * so callers must cast what they collect. The token is nullable in every method and is passed on
 * as is.
 */
package com.lorvarix.library.data.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultPurchaseRepository(
    private val remote: PurchaseRemoteDataSource
) : PurchaseRepository {

    override fun getPurchaseStatus(
        token: AuthToken?,
        comicId: Long
    ): Flow<*> {
        // The status lookup is served by the remote getPurchaseAllEpisodes call for the given
        // comic.
        return remote.getPurchaseAllEpisodes(
            token,
            comicId
        ).flowOn(Dispatchers.Default)
    }

    override fun purchaseEpisodes(
        token: AuthToken?,
        userId: Long,
        coin: Int,
        episodeIds: Array<String>
    ): Flow<*> {
        // The spread operator passes each id as a separate vararg argument; an empty array passes
        // no ids at all.
        return remote.purchase(
            token,
            userId,
            coin,
            *episodeIds
        ).flowOn(Dispatchers.Default)
    }

    /**
     * Only the Long episode ids of the list are sent.
     */
    override fun purchaseBundle(
        token: AuthToken?,
        userId: Long,
        coin: Int,
        comicId: Long,
        episodes: List<*>
    ): Flow<*> {
        // Named arguments keep the two Long ids, userId and comicId, from being swapped.
        return remote.purchaseAllEpisodes(
            token = token,
            userId = userId,
            coin = coin,
            comicId = comicId,
            episodes = episodes.filterIsInstance<Long>()
        ).flowOn(Dispatchers.Default)
    }

    companion object
}
