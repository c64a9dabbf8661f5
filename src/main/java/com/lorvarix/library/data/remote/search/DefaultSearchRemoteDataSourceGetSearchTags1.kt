/*
 * Implements a suspend function on a flow collector: each call fetches the popular search tags
 * with the token's bearerToken and emits the raw DataResponse once, without unwrapping or checking
 * it.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import kotlinx.coroutines.flow.FlowCollector

class DefaultSearchRemoteDataSourceGetSearchTags1(private val dataSource: DefaultSearchRemoteDataSource, private val token: AuthToken): suspend (FlowCollector<DataResponse<List<SearchTagResponse>>>) -> Unit {
    override suspend fun invoke(translate: FlowCollector<DataResponse<List<SearchTagResponse>>>) {
        translate.emit(dataSource.api.getSearchTags(token.bearerToken))
    }
}
