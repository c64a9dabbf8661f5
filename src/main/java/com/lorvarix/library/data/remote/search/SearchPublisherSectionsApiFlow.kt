/*
 * Cold flow for paged publisher sections: collecting it collects the upstream query flow through
 * SearchPublisherSectionsApiCollector. This makes one API call per query with the fixed completed,
 * offset and limit given here, and the results are typed as Any.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPublisherSectionsApiFlow(
        private val upstream: Flow<String>,
        private val source: DefaultSearchRemoteDataSource,
        private val token: AuthToken,
        private val completed: Boolean,
        private val offset: Int,
        private val limit: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        return upstream.collect(SearchPublisherSectionsApiCollector(collector, source, token, completed, offset, limit))
    }

}
