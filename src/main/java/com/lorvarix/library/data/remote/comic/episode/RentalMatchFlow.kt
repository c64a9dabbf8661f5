/*
 * A cold flow that wraps the upstream on every collect in a new RentalMatchCollector, so each
 * rental response reaches the caller as a match flag.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RentalMatchFlow(
    private val upstream: Flow<Any?>,
    private val comicId: String,
    private val episodeId: Long
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            RentalMatchCollector(
                collector,
                comicId,
                episodeId
            )
        )
    }
}
