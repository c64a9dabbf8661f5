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
        token: AuthToken,
        episodeId: Long
    ): Flow<PurchaseResult> {
        // episodeId is sent as the bundleId argument of fetchPurchaseAllEpisodes.
        return remote.fetchPurchaseAllEpisodes(
            token = token,
            bundleId = episodeId
        ).flowOn(Dispatchers.Default)
    }

    override fun purchaseEpisodes(
        token: AuthToken,
        comicId: Long,
        seasonId: Int,
        episodeIds: Array<String>
    ): Flow<PurchaseResult> {
        // The spread operator passes the array as varargs, so an empty array sends no ids.
        return remote.purchase(
            token,
            comicId,
            seasonId,
            *episodeIds
        ).flowOn(Dispatchers.Default)
    }

    override fun purchaseBundle(
        token: AuthToken,
        comicId: Long,
        seasonId: Int,
        bundleId: Long,
        episodes: List<AllPurchasedEpisode>
    ): Flow<PurchaseResult> {
        // Named arguments keep the two Long ids, comicId and bundleId, from being swapped.
        return remote.purchaseAllEpisodes(
            token = token,
            comicId = comicId,
            seasonId = seasonId,
            bundleId = bundleId,
            episodes = episodes
        ).flowOn(Dispatchers.Default)
    }

    companion object
}
