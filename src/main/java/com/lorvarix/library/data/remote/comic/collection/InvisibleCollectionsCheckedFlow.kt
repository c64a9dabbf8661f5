/*
 * Adapts a Flow<Unit> into a Flow<List<Comic>>: collecting this flow collects the upstream, and
 * every Unit the upstream emits reaches the caller as the stored comic list.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsCheckedFlow(
    private val upstream: Flow<Unit>,
    private val comics: List<Comic>
) : Flow<List<Comic>> {

    /**
     * Nothing runs until this is called, and each call collects the upstream anew.
     */
    override suspend fun collect(collector: FlowCollector<List<Comic>>) {
        upstream.collect(
            InvisibleCollectionsCheckedCollector(
                collector = collector,
                comics = comics
            )
        )
    }
}
