/*
 * Describes one episode: its sequence number, coin and point values, optional display texts and
 * properties, and its timestamps. Only publishedAt has a default.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Episode(
    val id: Long,
    val name: String,
    val seq: Int,
    val coin: Int,
    val point: Int,
    val display: EpisodeDisplay?,
    val badge: String?,
    val properties: EpisodeProperties?,
    val openedAt: Long,
    val freedAt: Long,
    val publishedAt: Long = 0,
    val updatedAt: Long
)
