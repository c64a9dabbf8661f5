/*
 * Models one paged comic entry: a string id, artists with optional roles, genres, badges, contents
 * state and update time.
 */
package com.lorvarix.library.data.remote.book.model

data class BooksComicResponse(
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
