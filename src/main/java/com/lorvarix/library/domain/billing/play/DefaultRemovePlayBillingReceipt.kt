package com.lorvarix.library.domain.billing.play

import Lf.P_2
import Of.i
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultRemovePlayBillingReceipt(
    private val repository: PlayBillingRepository
) : RemovePlayBillingReceipt {
    override fun removePlayBillingReceipt(
        purchaseToken: String,
    ): i<*> {
        // The purchase token goes unchanged to repository.getPurchase, and the result is wrapped
        // by u_2.z with P_2.a.
        return u_2.z(repository.getPurchase(purchaseToken), P_2.a)
    }

    companion object
}
