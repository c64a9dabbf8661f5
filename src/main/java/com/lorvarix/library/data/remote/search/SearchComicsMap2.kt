/*
 * Each collect call collects CheckResponsePagingDataMap1 once. SearchComicsMap2Collector sits
 * downstream and converts every response's comics.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.utils.CheckResponsePagingDataMap1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchComicsMap2(
    private val `$this_map`: CheckResponsePagingDataMap1,
    private val `this$0`: DefaultSearchRemoteDataSource
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        `$this_map`.collect(SearchComicsMap2Collector(collector, `this$0`))
    }
}
