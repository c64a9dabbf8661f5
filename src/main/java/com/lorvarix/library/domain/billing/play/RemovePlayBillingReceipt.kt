/*
 * Contract that takes a purchase token and returns a Flow.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface RemovePlayBillingReceipt {
    fun removePlayBillingReceipt(purchaseToken: String): Flow<*>
}
