package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every value of the [upstream] flow through [CollectionsForInvisibleCollector].
 */
class CollectionsForInvisibleMapFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    /**
     * Nothing runs until collected; each collect starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<T>): Unit =
            upstream.collect(CollectionsForInvisibleCollector(collector))
}
