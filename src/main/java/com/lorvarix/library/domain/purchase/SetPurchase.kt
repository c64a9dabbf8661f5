/*
 * Declares an episode purchase call that takes a nullable token, an id, a kind and an array of
 * episode ids.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetPurchase {
    fun setPurchase(
        token: AuthToken?,
        id: Long,
        kind: Int,
        episodeIds: Array<String>
    ): Flow<*>
}
