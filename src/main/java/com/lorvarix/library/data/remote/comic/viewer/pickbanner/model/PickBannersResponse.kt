/*
 * Holds one pick banner as immutable data classes, with nested types for its artists, genres and
 * display text. The display block and both lists are required, while the remaining flags and the
 * next-episode name may be null.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.model

data class PickBannersResponse(
    val idLorvarixObject: Long,
    val contentType: String,
    val alias: String,
    val display: PickBannerDisplay,
    val artists: List<Artist>,
    val genres: List<Genre>,
    val nextEpisodeName: String?,
    val subscribed: Boolean?,
    val newContent: Boolean?,
    val isAdult: Boolean?
) {

    data class Artist(
        val id: String,
        val name: String,
        val role: String?
    )

    data class Genre(
        val id: String,
        val name: String
    )

    data class PickBannerDisplay(
        val title: String?,
        val schedule: String?,
        val synopsis: String?,
        val editorComment: String?,
        val notice: String?
    )
}
