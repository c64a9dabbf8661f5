/*
 * Declares a lookup by id whose token may be null and which returns a Flow.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetPurchaseAllEpisodes {
    fun getPurchaseAllEpisodes(
        token: AuthToken?,
        id: Long
    ): Flow<*>
}
