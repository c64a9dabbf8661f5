/*
 * Summarises a bundle of episodes for purchase: the ids, total coins, a rate, reward points, and
 * the first and last episode as PurchaseEpisodeResponse. All fields are nullable and have no
 * setters here. equals and hashCode walk the six fields in the same order, which keeps the two
 * consistent.
 */
package com.lorvarix.library.data.remote.purchase.model

internal class PurchaseEpisodesResponse {

    /**
     * Compared by List equality, so the same ids in a different order make two responses unequal.
     */
    private var episodeIds: List<Long>? = null
    private var coins: Int? = null
    private var rate: Int? = null
    private var rewardPoints: Int? = null
    /**
     * The first and last episodes are compared by PurchaseEpisodeResponse.equals, so their nested
     * Display values count too.
     */
    private var firstEpisode: PurchaseEpisodeResponse? = null
    private var lastEpisode: PurchaseEpisodeResponse? = null

    fun getEpisodeIds() = episodeIds
    fun getCoins() = coins
    fun getRate() = rate
    fun getRewardPoints() = rewardPoints
    fun getFirstEpisode() = firstEpisode
    fun getLastEpisode() = lastEpisode

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is PurchaseEpisodesResponse) {
            return false
        }
        if (episodeIds != obj.episodeIds) {
            return false
        }
        if (coins != obj.coins) {
            return false
        }
        if (rate != obj.rate) {
            return false
        }
        if (rewardPoints != obj.rewardPoints) {
            return false
        }
        if (firstEpisode != obj.firstEpisode) {
            return false
        }
        if (lastEpisode != obj.lastEpisode) {
            return false
        }
        return true
    }

    /**
     * With only coins = 5 set, each of the four later null fields multiplies by 31 and adds 0,
     * giving 5 * 31^4 = 4617605.
     */
    override fun hashCode(): Int {
        var result = episodeIds?.hashCode() ?: 0
        result = 31 * result + (coins?.hashCode() ?: 0)
        result = 31 * result + (rate?.hashCode() ?: 0)
        result = 31 * result + (rewardPoints?.hashCode() ?: 0)
        result = 31 * result + (firstEpisode?.hashCode() ?: 0)
        result = 31 * result + (lastEpisode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchaseEpisodesResponse(episodeIds=$episodeIds, coins=$coins, rate=$rate, rewardPoints=$rewardPoints, firstEpisode=$firstEpisode, lastEpisode=$lastEpisode)"
    }
}
