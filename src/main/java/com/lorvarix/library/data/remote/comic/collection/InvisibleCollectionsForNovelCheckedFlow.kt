/*
 * Adapts a Flow<Unit> into a Flow<List<Novel>>: collecting this flow collects the upstream, and
 * every Unit the upstream emits reaches the caller as the stored novel list.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsForNovelCheckedFlow(
    private val upstream: Flow<Unit>,
    private val novels: List<Novel>
) : Flow<List<Novel>> {

    /**
     * Nothing runs until this is called, and each call collects the upstream anew.
     */
    override suspend fun collect(collector: FlowCollector<List<Novel>>) {
        upstream.collect(
            InvisibleCollectionsForNovelCheckedCollector(
                collector = collector,
                novels = novels
            )
        )
    }
}
