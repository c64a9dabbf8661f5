/*
 * Models one recent comic entry from a remote response, nesting each artist as a name with an
 * optional role.
 */
package com.lorvarix.library.data.remote.book.recent.comic.model

data class RecentBooksComicResponse(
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
