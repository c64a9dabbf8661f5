/*
 * Emits the contents list fixed at construction once for each Unit from upstream. The list may
 * hold both comics and novels and is passed on unchanged.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsForInvisibleComicsCollector(private val downstream: FlowCollector<List<Content>>,
                                                            private val contents: List<Content>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = downstream.emit(contents)
}
