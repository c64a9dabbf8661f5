/*
 * Holds one artist record as immutable values; only type may be null.
 */
package com.lorvarix.library.data.remote.artist.model

data class ArtistResponse (
    val key: String,
    val name: String,
    val type: String?
)
