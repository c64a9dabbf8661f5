/*
 * Holds three balance counts. For coin 3, bonusCoin 2 and point 5, coins is 5 and sum is 10.
 */
package com.lorvarix.api.common.model

open class Balance(
        val coin: Int = 0,
        val bonusCoin: Int = 0,
        val point: Int = 0
) {
    val coins: Int
        get() = coin + bonusCoin

    val sum: Int
        get() = coin + bonusCoin + point
}
