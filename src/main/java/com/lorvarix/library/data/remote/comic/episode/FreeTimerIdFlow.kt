/*
 * A cold flow that wraps the upstream on every collect in a new FreeTimerIdCollector, so each
 * upstream value reaches the caller as one episode id.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FreeTimerIdFlow(
    private val upstream: Flow<Any?>,
    private val episodeId: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            FreeTimerIdCollector(
                collector,
                episodeId
            )
        )
    }
}
