/*
 * Holds one comic record from the explore detail response, with badges and contentsState kept as
 * raw strings.
 */
package com.lorvarix.library.data.remote.explore.detail.model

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
