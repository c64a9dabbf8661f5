/*
 * Describes one selectable payment method, with free-form string params, a sort position and flags
 * marking it new or default.
 */
package com.lorvarix.library.data.core.billing

data class PaymentMethod(
        val id: String,
        val method: String,
        val label: String,
        val type: String,
        val params: HashMap<String, String>,
        val seq: Int,
        val image: String?,
        val isNew: Boolean,
        val isDefault: Boolean,
        val description: String?
)
