/*
 * Book payload whose fields are all nullable with null defaults, so Kotlin callers can build one
 * from any subset of fields.
 */
package com.lorvarix.library.data.remote.book.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class BookResponse(
    val id: Long? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val contentsState: String? = null,
    val updatedAt: Long? = null,
    val freedEpisodeSize: Int? = null
)
