/*
 * Reserve request for a coin product; pointAmount defaults to 0.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlayReserveRequest(
        val idCoinProduct: Long,
        val amount: Double,
        val pointAmount: Long = 0,
        val currency: String,
        val locale: String)
