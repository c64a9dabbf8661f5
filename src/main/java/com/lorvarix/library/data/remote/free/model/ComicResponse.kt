/*
 * Holds one comic record from the free response, with the same field names as the explore detail
 * model.
 */
package com.lorvarix.library.data.remote.free.model

data class ComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<ComicArtist>,
    val genres: List<String>,
    val badges: String,
    val contentsState: String,
    val updatedAt: Long
)
