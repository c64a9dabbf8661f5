/*
 * A cold flow that wraps the upstream on every collect in a new ViewedIdCollector, so each
 * upstream emission reaches the caller as the episode id.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewedIdFlow(
    private val upstream: Flow<Any?>,
    private val episodeId: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            ViewedIdCollector(
                collector,
                episodeId
            )
        )
    }
}
