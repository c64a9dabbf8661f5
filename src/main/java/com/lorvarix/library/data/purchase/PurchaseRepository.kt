package com.lorvarix.library.data.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Purchase calls for single episodes and bundles, each returning a Flow of PurchaseResult.
 */
interface PurchaseRepository {
    fun getPurchaseStatus(
        token: AuthToken,
        episodeId: Long
    ): Flow<PurchaseResult>

    /**
     * Episode ids are strings here, while comic and bundle ids are Long.
     */
    fun purchaseEpisodes(
        token: AuthToken,
        comicId: Long,
        seasonId: Int,
        episodeIds: Array<String>
    ): Flow<PurchaseResult>

    fun purchaseBundle(
        token: AuthToken,
        comicId: Long,
        seasonId: Int,
        bundleId: Long,
        episodes: List<AllPurchasedEpisode>
    ): Flow<PurchaseResult>
}
