/*
 * Converts each episode response into a domain episode through the data source, using the adult
 * flag and artist roles fixed at construction.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse
import com.lorvarix.library.data.remote.response.error.HttpError

class GetEpisodeCollector(
    private val collector: FlowCollector<ComicEpisode>,
    private val dataSource: DefaultComicEpisodeRemoteDataSource,
    private val allowAdult: Boolean,
    private val artistRoles: List<String>
) : FlowCollector<ComicEpisodeResponse> {
    override suspend fun emit(value: ComicEpisodeResponse) {
        // A null extra throws, which stops the upstream collection, so later responses are never
        // converted or emitted.
        if (value.extra != null) {
            collector.emit(
                dataSource.toData(value, allowAdult, artistRoles)
            )
        } else {
            /**
             * Requested data doesn't exist.
             */
            throw HttpError.NotFound()
        }
    }
}
