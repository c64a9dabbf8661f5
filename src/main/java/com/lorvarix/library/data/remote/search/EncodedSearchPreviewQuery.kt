/*
 * Emits the preview query once per collection, URL-encoded as UTF-8, so spaces become plus signs.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import kotlinx.coroutines.flow.flow

fun encodedSearchPreviewQuery(query: String): Flow<String> = flow {
    emit(URLEncoder.encode(query, "utf-8"))
}
