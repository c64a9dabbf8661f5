/*
 * Groups a nullable list of episode ids, three Int counters and an optional first and last
 * PurchaseEpisode. Value equality and hashing cover all six properties, and the two episodes defer
 * to PurchaseEpisode.equals and hashCode.
 */
package com.lorvarix.library.data.core.purchase

class PurchaseAllEpisodes(
    val episodeIds: List<Long>?,
    val usedCoins: Int,
    val purchased: Int,
    val rewardPoints: Int,
    val firstEpisode: PurchaseEpisode?,
    val lastEpisode: PurchaseEpisode?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseAllEpisodes) return false

        // List equality is element-wise and order-sensitive, so the same ids in a different order
        // make the objects unequal. A null list equals only another null and hashes to 0.
        if (episodeIds != other.episodeIds) return false
        if (usedCoins != other.usedCoins) return false
        if (purchased != other.purchased) return false
        if (rewardPoints != other.rewardPoints) return false
        if (firstEpisode != other.firstEpisode) return false
        if (lastEpisode != other.lastEpisode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = episodeIds?.hashCode() ?: 0
        result = 31 * result + usedCoins
        result = 31 * result + purchased
        result = 31 * result + rewardPoints
        result = 31 * result + (firstEpisode?.hashCode() ?: 0)
        result = 31 * result + (lastEpisode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PurchaseAllEpisodes(episodeIds=$episodeIds, usedCoins=$usedCoins, purchased=$purchased, rewardPoints=$rewardPoints, firstEpisode=$firstEpisode, lastEpisode=$lastEpisode)"
}
