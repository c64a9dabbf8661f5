/*
 * Holds one comic's metadata as a Content. The required fields are always present, while the
 * optional ones default to null when a source does not supply them.
 */
package com.lorvarix.library.data.core.comic

import com.lorvarix.library.data.core.novel.Content

/**
 * purchased and notification are var, so callers can update them in place; every other property is
 * val.
 */
data class Comic(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<String>,
    val artistsExcludedPublishers: List<String>,
    val publishers: List<String>,
    val genre: String,
    val badges: String,
    val updatedAt: Long,
    var purchased: Int? = null,
    val schedule: String? = null,
    val synopsis: String? = null,
    val firstEpisodeAlias: String? = null,
    val tags: List<String>? = null,
    val isCompleted: Boolean? = null,
    val freeEpisodeSize: Int? = null,
    var notification: Boolean? = null,

    val episodeLastViewedAt: Long? = null,
    val episodeLastPublishedAt: Long? = null
): Content
