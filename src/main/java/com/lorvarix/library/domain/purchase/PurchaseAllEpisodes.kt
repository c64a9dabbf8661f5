/*
 * Declares a bundle purchase call that takes a nullable token, ids, a kind and an episode list,
 * and returns a Flow.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface PurchaseAllEpisodes {
    fun purchaseAllEpisodes(
        token: AuthToken?,
        id: Long,
        kind: Int,
        bundleId: Long,
        episodes: List<*>
    ): Flow<*>
}
