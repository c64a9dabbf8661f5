/*
 * Implements a cold Flow of tag lists. Each collect subscribes to the CheckResponseDataInlinedMap1
 * upstream and passes it the downstream collector wrapped, together with the data source, in
 * DefaultSearchRemoteDataSourceGetSearchTagsInlinedMap2.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import com.lorvarix.library.data.remote.utils.CheckResponseDataInlinedMap1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultSearchRemoteDataSourceGetSearchTagsInlinedMap1(private val upstream: CheckResponseDataInlinedMap1, private val dataSource: DefaultSearchRemoteDataSource): Flow<List<SearchTagResponse>> {
    override suspend fun collect(translate: FlowCollector<List<SearchTagResponse>>) {
        upstream.collect(DefaultSearchRemoteDataSourceGetSearchTagsInlinedMap2(translate, dataSource))
    }
}
