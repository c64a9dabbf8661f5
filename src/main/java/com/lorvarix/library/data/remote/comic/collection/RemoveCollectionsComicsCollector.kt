/*
 * Replaces each Unit from upstream with the comics list fixed at construction. Downstream receives
 * that same list once per upstream emission.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsComicsCollector(private val downstream: FlowCollector<List<Comic>>,
                                                private val comics: List<Comic>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = downstream.emit(comics)
}
