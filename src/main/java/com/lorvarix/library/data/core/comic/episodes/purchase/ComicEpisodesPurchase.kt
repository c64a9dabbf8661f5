/*
 * Carries one episode purchase result: the bought episode ids, coins used, reward points, and the
 * first and optional last episode.
 */
package com.lorvarix.library.data.core.comic.episodes.purchase

import com.lorvarix.library.data.core.comic.Episode

data class ComicEpisodesPurchase(
    val episodeIds: List<Long>,
    val usedCoins: Int,
    val purchased: Int,
    val rewardPoints: Int,
    val firstEpisode: Episode,
    val lastEpisode: Episode?,
)
