package com.lorvarix.library.domain.billing.play

import Of.i

interface RemovePlayBillingReceipt {
    /**
     * purchaseToken cannot be null; the signature rules that out.
     */
    fun removePlayBillingReceipt(purchaseToken: String): i<*>
}
