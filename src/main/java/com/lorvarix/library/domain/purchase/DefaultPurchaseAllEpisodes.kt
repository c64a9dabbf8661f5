/*
 * Implements PurchaseAllEpisodes by forwarding all five arguments unchanged to purchaseBundle,
 * then handing that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.purchase.PurchaseRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultPurchaseAllEpisodes(
    private val repository: PurchaseRepository
) : PurchaseAllEpisodes {

    /**
     * A null token and an empty episodes list are forwarded unchecked.
     */
    override fun purchaseAllEpisodes(
        token: AuthToken?,
        id: Long,
        kind: Int,
        bundleId: Long,
        episodes: List<*>
    ) = b0_2.flowOn(repository.purchaseBundle(token, id, kind, bundleId, episodes), Dispatchers.IO)

    companion object
}
