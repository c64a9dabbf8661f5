/*
 * Holds one comic entry as immutable values compared field by field, with a nested type for each
 * credited artist, whose role may be null.
 */
package com.lorvarix.library.data.remote.artist.model

data class ArtistComicResponse (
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
    val updatedAt: Long
)
{
    data class Artist (val id: String, val name: String, val role: String?)
}
