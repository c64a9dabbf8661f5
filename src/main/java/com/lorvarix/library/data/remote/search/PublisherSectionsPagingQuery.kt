package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

// Emits the search query URL-encoded as UTF-8.
internal suspend fun emitEncodedPublisherQuery(collector: FlowCollector<String>,
    query: String) {
  // Form encoding turns a space into "+", so "a b" becomes "a+b".
  collector.emit(URLEncoder.encode(query, "utf-8"))
}
