/*
 * Declares the purchase operations: a status lookup for a comic, buying episodes by string id and
 * buying a bundle. The token is nullable and the results are untyped flows.
 */
package com.lorvarix.library.data.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface PurchaseRepository {
    fun getPurchaseStatus(
        token: AuthToken?,
        comicId: Long
    ): Flow<*>

    fun purchaseEpisodes(
        token: AuthToken?,
        userId: Long,
        coin: Int,
        episodeIds: Array<String>
    ): Flow<*>

    fun purchaseBundle(
        token: AuthToken?,
        userId: Long,
        coin: Int,
        comicId: Long,
        episodes: List<*>
    ): Flow<*>
}
