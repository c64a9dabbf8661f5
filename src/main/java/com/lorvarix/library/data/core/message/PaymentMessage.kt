/*
 * Carries a payment message's id and description, plus an optional, nullable position.
 */
package com.lorvarix.library.data.core.message

data class PaymentMessage(
    val id: String,
    val position: String?,
    val description: String
)
