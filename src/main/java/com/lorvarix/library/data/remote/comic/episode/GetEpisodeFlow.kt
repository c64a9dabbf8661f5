/*
 * Exposes episode responses as a flow of domain episodes. Nothing runs until collect is called,
 * and each collect starts a fresh collection of the upstream with a new GetEpisodeCollector, which
 * converts every response and throws when one lacks extra data.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse

class GetEpisodeFlow(
    private val upstream: Flow<ComicEpisodeResponse>,
    private val dataSource: DefaultComicEpisodeRemoteDataSource,
    private val allowAdult: Boolean,
    private val artistRoles: List<String>
) : Flow<ComicEpisode> {
    override suspend fun collect(collector: FlowCollector<ComicEpisode>) {
        upstream.collect(
            GetEpisodeCollector(
                collector,
                dataSource,
                allowAdult,
                artistRoles
            )
        )
    }
}
