/*
 * Implements GetPurchaseAllEpisodes by forwarding the token and id to getPurchaseStatus, then
 * handing that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.purchase.PurchaseRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetPurchaseAllEpisodes(
    private val repository: PurchaseRepository
) : GetPurchaseAllEpisodes {

    /**
     * A null token is forwarded as is.
     */
    override fun getPurchaseAllEpisodes(
        token: AuthToken?,
        id: Long
    ) = b0_2.flowOn(repository.getPurchaseStatus(token, id), Dispatchers.IO)

    companion object
}
