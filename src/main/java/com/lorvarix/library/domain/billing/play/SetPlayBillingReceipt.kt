package com.lorvarix.library.domain.billing.play

import Of.i

interface SetPlayBillingReceipt {
    /**
     * The signature accepts a null purchaseList, and the default implementation passes it on.
     */
    fun setPlayBillingReceipt(purchaseList: List<*>?): i<*>
}
