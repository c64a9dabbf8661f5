/*
 * Contract for fetching all stored receipts as a Flow through invoke.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface GetAllPlayBillingReceipt {
    operator fun invoke(): Flow<*>
}
