/*
 * Describes one comic as read from the remote response. It carries artist credits, plain genre
 * names, optional display texts, properties and metadata, a list of related comics, and episode
 * ids and timestamps.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

import com.lorvarix.api.common.model.ComicMetadata

/**
 * Ids, counts and timestamps default to 0, and the nested objects default to null, when the
 * constructor is called without them.
 */
data class Comic(
    var id: Long = 0,
    var alias: String,
    var artists: List<Artist>,
    var badge: String,
    var display: Display? = null,
    var firstEpisodeId: Long = 0,
    var freedEpisodeSize: Int = 0,
    var genres: List<String>,
    var isAdult: Boolean = false,
    var lastEpisodeId: Long = 0,
    var lastEpisodePublishedAt: Long = 0,
    var properties: Properties? = null,
    var rating: String,
    var metadata: ComicMetadata? = null,
    var related: List<Related>? = null,
    var locale: String,
    var state: String,
    var publishedAt: Long = 0,
    var updatedAt: Long = 0
)
