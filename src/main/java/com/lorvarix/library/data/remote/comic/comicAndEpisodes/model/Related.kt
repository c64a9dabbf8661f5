/*
 * Summarises a related comic, listing Genre objects where Comic uses plain genre name strings.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Related(
    var id: String,
    var alias: String,
    var type: String,
    var title: String,
    var genres: List<Genre>,
    var artists: List<Artist>,
    var badge: String,
    var updatedAt: Long
)
