package com.lorvarix.library.data.core.comic.episode.bookmark

/**
 * Represents a bookmark for a comic episode.
 *
 * @property comicAlias The alias of the comic.
 * @property comicTitle The title of the comic.
 * @property episodeAlias The alias of the episode.
 * @property createdAt The timestamp when the bookmark was created.
 */
data class ComicEpisodeBookmarkTime(
    val comicAlias: String,
    val comicTitle: String,
    val episodeAlias: String,
    val createdAt: Long,
)
