/*
 * Holds one episode's id, optional alias and title, and a coin count, with hand-written value
 * equality over all four properties.
 */
package com.lorvarix.library.data.core.purchase

class PurchaseEpisode(
    val id: Long,
    private val alias: String?,
    val title: String?,
    private val usedCoins: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseEpisode) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (usedCoins != other.usedCoins) return false

        return true
    }

    /**
     * alias and usedCoins are private but still feed equality and hashing, so two episodes sharing
     * id and title can still differ. A null alias or title adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + usedCoins
        return result
    }

    override fun toString(): String =
        "PurchaseEpisode(id=$id, alias=$alias, title=$title, usedCoins=$usedCoins)"
}
