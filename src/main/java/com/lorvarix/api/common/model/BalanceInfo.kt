/*
 * Holds one balance amount by its type, with an optional expiry.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.BalanceType

data class BalanceInfo(
    val coinType: BalanceType,
    val amount: Int,
    val expiredAt: Long? = null
)
