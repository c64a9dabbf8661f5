/*
 * Either list may be null when the server omits it.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchPreviewResponse(val tags: List<SearchTagResponse>?, val contents: List<SearchComicResponse>?){
}
