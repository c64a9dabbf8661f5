/*
 * Turns each encoded query into one paged publisher-sections API call and emits the raw response
 * downstream.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPublisherSectionsApiCollector(
        private val downstream: FlowCollector<Any>,
        private val source: DefaultSearchRemoteDataSource,
        private val token: AuthToken,
        private val completed: Boolean,
        private val offset: Int,
        private val limit: Int) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // completed goes through getCompletedParam first, while offset and limit pass unchanged,
        // so every query fetches the same page.
        val r = source.api.getSearchPublisherSectionsPaging(token.bearerToken, value, source.getCompletedParam(completed), offset, limit)
        downstream.emit(r)
    }

}
