/*
 * Holds one free comic as the server sends it, including nested artists whose role may be null.
 */
package com.lorvarix.library.data.remote.free.model

internal data class FreeComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<Artist>,
    val genres: List<String>,
    val badges: String,
    val contentsState: String,
    val updatedAt: Long
) {
    data class Artist(
        val name: String,
        val role: String?
    )
}
