package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow as i

interface GetAllPlayBillingReceipt {
    /**
     * Declared as operator invoke so callers can write useCase() directly.
     */
    operator fun invoke(): i<*>
}
