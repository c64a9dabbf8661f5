package com.lorvarix.library.domain.billing.play

import Of.i

interface GetAllPlayBillingReceipt {
    /**
     * Declared as operator invoke so callers can write useCase() directly.
     */
    operator fun invoke(): i<*>
}
