/*
 * Emits the query, URL-encoded as UTF-8, as the next value of this collector.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

suspend fun  FlowCollector<String>.emitEncodedQuery(
    query: String?
) = emit(URLEncoder.encode(query, "utf-8"))
