/*
 * Carries the fields of one payment request: coin product id, request type, money amount with its
 * currency, point amount, store and locale.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.PaymentRequestType

data class PaymentRequest(val idCoinProduct: String,
                          val paymentType: PaymentRequestType,
                          val amount: Double,
                          val pointAmount: Int,
                          val currency: String,
                          val store: String,
                          val locale: String)
