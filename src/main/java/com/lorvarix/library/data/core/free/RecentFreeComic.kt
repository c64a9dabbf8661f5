/*
 * Pairs one episode's ID, type and expiry timing values (remaining, expiry, base and local expiry)
 * with the properties of its comic.
 */
package com.lorvarix.library.data.core.free

data class RecentFreeComic(
        val episodeId: String,
        val remainingExpire: Long,
        val expiredAt: Long,
        val baseTime: Long,
        val type: String,
        val localExpiredAt: Long,
        val comic: ComicProperties
) {

    /**
     * Comic-level fields kept apart from the episode-level fields of the outer class.
     */
    data class ComicProperties(
            val contentId: String,
            val title: String,
            val alias: String,
            val updatedAt: Long,
            val openTimer: Long
    )

}
