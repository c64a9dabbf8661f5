/*
 * Emits the query once per collection, URL-encoded as UTF-8 form data, so spaces become plus
 * signs.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import kotlinx.coroutines.flow.flow

fun encodedSearchComicsQuery(query: String): Flow<String> = flow {
    emit(URLEncoder.encode(query, "utf-8"))
}
