/*
 * Exposes a flow of cached permission rows as a flow of ComicEpisodePermission. Each collection
 * subscribes upstream anew and converts every emitted row through ComicEpisodePermissionCollector.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComicEpisodePermissionFlow(
    private val upstream: Flow<ComicEpisodePermissionEntity?>,
    private val source: DefaultComicEpisodeCacheDataSource
) : Flow<ComicEpisodePermission?> {

    /**
     * Conversion happens lazily, per collector, only while upstream is being collected.
     */
    override suspend fun collect(collector: FlowCollector<ComicEpisodePermission?>) {
        upstream.collect(ComicEpisodePermissionCollector(collector, source))
    }
}
