/*
 * Carries a comic's identity, display strings, credit lists, tags, wait-for-free timing and
 * episode names, and the viewer's subscription, notification, playback, continuity and like states
 * as one immutable value.
 */
package app.episodelist

import app.episode.state.LikeState
import app.episode.state.EpisodeState
import app.episode.state.PlaybackState

/**
 * As a data class it gets equality, hashCode, copy and toString from all of these properties, so
 * changing one field means building a new instance with copy.
 */
data class EpisodeListComicUIModel (
    val id: String,
    val alias: String,
    val title: String,
    val thumbnailUrl: String,
    val copyright: String,
    val schedule: String,
    val genre: String,
    val badges: String,
    val rating: String,
    val artists: List<String>,
    val artistsExcludedPublishers: List<String>,
    val publishers: List<String>,
    val artistsDescription: String,
    val tags: List<String>,
    val isWaitForFree: Boolean,
    val waitForFreeOpenTimer: Long,
    val waitForFreeEndedAt: Long,
    val waitForFreeStartEpisodeName: String,
    val waitForFreeEndEpisodeName: String,
    val waitForFreeState: PlaybackState,
    val comicContinuousState: EpisodeState,
    val subscriptionState: Boolean,
    val notificationState: Boolean,
    val preferredState: LikeState,
    val notices: List<String>,
    val updatedAt: Long
)
