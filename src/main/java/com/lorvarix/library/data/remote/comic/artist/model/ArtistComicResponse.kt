/*
 * Immutable holder for one comic's fields: identity, text, adult flag, artists, genres, badges,
 * first-episode details and update value.
 */
package com.lorvarix.library.data.remote.comic.artist.model

data class ArtistComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val synopsis: String,
    val adult: Boolean,
    val artists: List<Artist>,
    val genres: List<String>,
    val badges: String,
    val firstEpisodeId: Long,
    val firstEpisodeName: String,
    val updatedAt: Long,
) {
    /**
     * Nested artist entry; role is its only nullable field.
     */
    data class Artist(
        val id: String,
        val name: String,
        val role: String?,
    )
}
