/*
 * Holds one comic in a genre detail response; every field is nullable and defaults to null, so
 * callers must handle each value being missing.
 */
package com.lorvarix.library.data.remote.genre.detail.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class GenreDetailComicResponse(
    val id: String? = null,

    val alias: String? = null,

    val title: String? = null,

    val artists: List<ArtistResponse>? = null,

    val genres: List<String>? = null,

    val badges: String? = null,

    val contentsState: String? = null,

    val updatedAt: Long? = null
)
