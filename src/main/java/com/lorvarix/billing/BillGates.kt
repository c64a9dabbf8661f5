/*
 * Shared constants for the coin purchase flow: a request code, an intent action and an extra key.
 */
package com.lorvarix.billing

object BillGates {
    const val REQUEST_CODE_PURCHASE = 2

    const val ACTION_CHARGE_COIN =
            "com.lorvarix.billing.intent.action.CHARGE_COIN"
    const val EXTRA_REQUESTED_TRANSACTION_COIN_SUM =
            "requested_transaction_coin_sum"
}
