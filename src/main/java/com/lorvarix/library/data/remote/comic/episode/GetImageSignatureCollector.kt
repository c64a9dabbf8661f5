/*
 * Converts each image signature response into its domain form through the data source and passes
 * it straight on, with no null or missing-data check of its own.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeImageSignatureResponse

class GetImageSignatureCollector(
    private val collector: FlowCollector<ComicEpisodeImageSignature>,
    private val dataSource: DefaultComicEpisodeRemoteDataSource
) : FlowCollector<ComicEpisodeImageSignatureResponse> {
    override suspend fun emit(value: ComicEpisodeImageSignatureResponse) {
        collector.emit(
            dataSource.toData(value)
        )
    }
}
