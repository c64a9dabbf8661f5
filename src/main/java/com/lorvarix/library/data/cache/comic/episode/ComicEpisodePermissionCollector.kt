/*
 * Wraps a downstream collector and turns each cached permission row it receives into a
 * ComicEpisodePermission. Comic fields and episode fields go into separate nested objects, and the
 * result is forwarded at once.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import kotlinx.coroutines.flow.FlowCollector

internal class ComicEpisodePermissionCollector<T>(
    private val collector: FlowCollector<ComicEpisodePermission?>,
    private val source: DefaultComicEpisodeCacheDataSource
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values are cast to ComicEpisodePermissionEntity? without a check. A null value maps to a
        // null model instead of failing.
        @Suppress("UNCHECKED_CAST")
        val model = (value as ComicEpisodePermissionEntity?)?.let {
            ComicEpisodePermission(
                ComicEpisodePermission.ComicPermission(it.comicId, it.comicAlias, it.comicUpdatedAt, it.comicSubscription, it.comicNotification, it.comicLike),
                ComicEpisodePermission.EpisodePermission(it.episodeId, it.episodeAlias, it.episodeCoin, Episode.Type.find(it.episodeType), it.episodeDescription, it.episodeFreedAt, it.episodeOpenedAt, it.episodePurchased, it.episodeRemainingTime, it.imageSignatureType)
            )
        }
        // Every value is forwarded, including null, so downstream sees when the row is absent.
        collector.emit(model)
    }
}
