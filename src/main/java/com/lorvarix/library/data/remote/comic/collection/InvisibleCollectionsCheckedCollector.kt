/*
 * Turns each Unit signal from upstream into the fixed comic list given at construction and passes
 * that list to the wrapped downstream collector.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsCheckedCollector(
    private val collector: FlowCollector<List<Comic>>,
    private val comics: List<Comic>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        return collector.emit(comics)
    }
}
