/*
 * Maps each preview response into a pair of tag list and comic list, using the data source's
 * mappers, and emits one pair per response.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPreviewBadgeCollector(
        private val downstream: FlowCollector<Pair<List<*>, List<*>>>,
        private val source: DefaultSearchRemoteDataSource) : FlowCollector<SearchPreviewResponse> {

    override suspend fun emit(value: SearchPreviewResponse) {
        // A null tag or content list becomes an empty list, so a pair is still emitted.
        val tags = value.tags.orEmpty().map { source.toSearchTag(it) }
        val comics = value.contents.orEmpty().map { DefaultSearchRemoteDataSource.toSearchComic(it) }
        downstream.emit(Pair(tags, comics))
    }

}
