/*
 * Immutable value describing one comic in a collection list: display text, flags, credit lists, an
 * update time and an EpisodeState. As a data class it gets field-wise equals, hashCode and copy.
 */
package app.episode

import app.episode.state.EpisodeState

data class CollectionListComicUIModel(
    val id: String,
    val alias: String,
    val title: String?,
    val thumbnailUrl: String,
    val copyright: String?,
    val schedule: String?,
    val genre: String?,
    val badges: String,
    val rating: String,
    val hasBgm: Boolean,
    val isCrossView: Boolean,
    val hasSide: Boolean,
    val artists: List<String>,
    val artistsExcludedPublishers: List<String>,
    val publishers: List<String>,
    val artistsDescription: String?,
    val publishersDescription: String?,
    val isExpired: Boolean,
    val updatedAt: Long,
    val comicContinuousState: EpisodeState
)
