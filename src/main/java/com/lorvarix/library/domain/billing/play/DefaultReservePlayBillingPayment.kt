/*
 * Reserves a payment by forwarding all seven arguments to PlayBillingRepository.reserve. The class
 * keeps no state besides the repository.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultReservePlayBillingPayment(
    private val repository: PlayBillingRepository
) : ReservePlayBillingPayment {
    override fun reservePlayBillingPayment(
        userId: Long,
        locale: String,
        price: Double,
        count: Int,
        productId: Long,
        currency: String,
        store: String,
    ): Flow<*> {
        // No argument is checked here, so a zero count or a negative price reaches the repository
        // as given.
        return u_2.flowOn(repository.reserve(userId, locale, price, count, productId, currency, store), Dispatchers.IO)
    }

    companion object
}
