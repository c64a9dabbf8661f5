/*
 * Turns each Unit signal from upstream into the fixed novel list given at construction and passes
 * that list to the wrapped downstream collector.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsForNovelCheckedCollector(
    private val collector: FlowCollector<List<Novel>>,
    private val novels: List<Novel>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        return collector.emit(novels)
    }
}
