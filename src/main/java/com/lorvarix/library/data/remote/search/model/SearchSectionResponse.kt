/*
 * contents may be null, separately from the reported count.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchSectionResponse(val key: String, val name: String, val count: Int, val contents: List<SearchComicResponse>?)
