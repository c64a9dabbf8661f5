/*
 * Implements SetPurchase by forwarding its arguments unchanged to purchaseEpisodes, then handing
 * that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.purchase.PurchaseRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSetPurchase(
    private val repository: PurchaseRepository
) : SetPurchase {

    /**
     * A null token or an empty episodeIds array is forwarded unchecked.
     */
    override fun setPurchase(
        token: AuthToken?,
        id: Long,
        kind: Int,
        episodeIds: Array<String>
    ) = b0_2.flowOn(repository.purchaseEpisodes(token, id, kind, episodeIds), Dispatchers.IO)

    companion object
}
