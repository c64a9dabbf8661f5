/*
 * Turns a flow of image signature responses into domain signatures. Each collect call starts
 * collecting the upstream anew, wrapping the downstream collector in a GetImageSignatureCollector
 * that converts every item.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeImageSignatureResponse

class GetImageSignatureFlow(
    private val upstream: Flow<ComicEpisodeImageSignatureResponse>,
    private val dataSource: DefaultComicEpisodeRemoteDataSource
) : Flow<ComicEpisodeImageSignature> {
    override suspend fun collect(collector: FlowCollector<ComicEpisodeImageSignature>) {
        upstream.collect(
            GetImageSignatureCollector(
                collector,
                dataSource
            )
        )
    }
}
