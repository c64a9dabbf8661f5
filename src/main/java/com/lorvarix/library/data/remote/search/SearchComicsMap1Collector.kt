/*
 * This is the downstream half of SearchComicsMap1. For every string it receives, it makes one API
 * request with fixed paging arguments.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.FlowCollector

// Sends each encoded query to the comics endpoint and passes the raw response on.
class SearchComicsMap1Collector(
    private val `$this_unsafeFlow`: FlowCollector<Any?>,
    private val `this$0`: DefaultSearchRemoteDataSource,
    private val `$token`: AuthToken,
    private val `$completed`: Boolean,
    private val `$offset`: Int,
    private val `$limit`: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast expects the upstream to emit only strings, such as the output of
        // emitEncodedQuery. Any other value throws ClassCastException.
        val emitSearchQuery: String = value as String

        // The completed flag goes through getCompletedParam first. The token, offset and limit are
        // passed as stored, and the response is forwarded unchanged.
        return `$this_unsafeFlow`.emit(
            `this$0`.getApi().getSearchComicsPaging(
                `$token`.bearerToken,
                emitSearchQuery,
                `this$0`.getCompletedParam(`$completed`),
                `$offset`,
                `$limit`
            )
        )
    }
}
