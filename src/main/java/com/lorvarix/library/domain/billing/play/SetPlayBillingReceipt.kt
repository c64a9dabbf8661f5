/*
 * Contract that accepts a nullable purchase list and returns a Flow.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface SetPlayBillingReceipt {
    fun setPlayBillingReceipt(purchaseList: List<*>?): Flow<*>
}
