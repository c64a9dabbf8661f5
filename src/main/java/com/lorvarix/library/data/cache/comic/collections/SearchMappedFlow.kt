/*
 * Maps any upstream flow to a flow of the fixed query, emitting it once per upstream value on each
 * collect; an empty upstream emits nothing.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchMappedFlow<T>(
    private val upstream: Flow<T>,
    private val query: String
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(SearchMappedCollector(collector, query))

}
