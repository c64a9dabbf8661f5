/*
 * Holds a list of collection strings and three Int balances, with equals, hashCode and toString
 * covering all four properties.
 */
package com.lorvarix.library.data.core.purchase

class Purchased(
    val collections: List<String>,
    val coin: Int,
    val bonusCoin: Int,
    private val point: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Purchased) return false

        if (collections != other.collections) return false
        if (coin != other.coin) return false
        if (bonusCoin != other.bonusCoin) return false
        // point is private with no accessor, yet objects whose public fields match but whose
        // points differ are unequal. The collections list is compared element by element, in
        // order.
        if (point != other.point) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collections.hashCode()
        result = 31 * result + coin
        result = 31 * result + bonusCoin
        result = 31 * result + point
        return result
    }

    override fun toString(): String =
        "Purchased(collections=$collections, coin=$coin, bonusCoin=$bonusCoin, point=$point)"
}
