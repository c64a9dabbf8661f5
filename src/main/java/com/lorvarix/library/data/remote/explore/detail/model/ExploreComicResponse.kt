/*
 * Holds one comic entry from the paged explore list. Its artists carry only a name and an optional
 * role, with no id.
 */
package com.lorvarix.library.data.remote.explore.detail.model

data class ExploreComicResponse(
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
