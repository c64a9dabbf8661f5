/*
 * Holds legacy coin, bonus-coin and point counts, each defaulting to zero, with two summed totals.
 */
package com.lorvarix.api.common.model

class BalanceLegacy constructor(
        val coin: Int = 0,
        val bonusCoin: Int = 0,
        val point: Int = 0
) {
    /**
     * Points are left out: coin 3 and bonusCoin 2 give 5.
     */
    val coins: Int
        get() = coin + bonusCoin

    val sum: Int
        get() = coin + bonusCoin + point
}
