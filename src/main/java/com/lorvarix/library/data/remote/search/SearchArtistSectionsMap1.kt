/*
 * A flow of query strings becomes a flow of artist sections responses. Each collect call collects
 * the upstream block flow again, through a new SearchArtistSectionsMap1Collector.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import iq.BlockFlow

class SearchArtistSectionsMap1(
    private val `$this_unsafeTransform`: BlockFlow<*>,
    private val `this$0`: DefaultSearchRemoteDataSource,
    private val `$token`: AuthToken,
    private val `$completed`: Boolean,
    private val `$offset`: Int,
    private val `$limit`: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // That collector gets the token, the completed flag, the offset and the limit, so every
        // query in one collection uses the same paging window.
        `$this_unsafeTransform`.collect(
            SearchArtistSectionsMap1Collector(
                collector, `this$0`, `$token`,
                `$completed`, `$offset`, `$limit`
            )
        )
    }
}
