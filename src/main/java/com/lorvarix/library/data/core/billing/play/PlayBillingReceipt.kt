/*
 * Pairs a purchase token with its payment identifier, both required strings.
 */
package com.lorvarix.library.data.core.billing.play

data class PlayBillingReceipt(val purchaseToken: String, val paymentId: String)
