/*
 * Carries coin, bonus coin and point counts defaulting to zero, plus nullable payment details.
 */
package com.lorvarix.api.common.model

data class Redeem(
    val coin: Int = 0
    , val bonusCoin: Int = 0
    , val point: Int = 0
    , val company: String? = null
    , val type: String? = null
    , val currency: String? = null
    , val amount: Double? = null
    , val isPaid: Boolean? = null)
