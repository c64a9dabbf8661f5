/*
 * A cold flow that wraps the upstream on every collect in a new FreeTimerMatchCollector, so each
 * upstream value reaches the caller as a match flag.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FreeTimerMatchFlow(
    private val upstream: Flow<Any?>,
    private val episodeId: Long
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            FreeTimerMatchCollector(
                collector,
                episodeId
            )
        )
    }
}
