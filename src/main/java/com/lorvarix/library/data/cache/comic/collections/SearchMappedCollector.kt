/*
 * Collector that discards each upstream value and emits the fixed query string in its place.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

class SearchMappedCollector<T>(
    private val collector: FlowCollector<String>,
    private val query: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) =
        collector.emit(query)

}
