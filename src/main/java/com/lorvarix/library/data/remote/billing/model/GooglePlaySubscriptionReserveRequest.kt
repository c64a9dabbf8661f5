/*
 * Subscription reserve request with the same fields; pointAmount defaults to 0 when omitted.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlaySubscriptionReserveRequest(
        val idCoinProduct: Long,
        val amount: Double,
        val pointAmount: Long = 0,
        val currency: String,
        val locale: String)
