/*
 * One page of results: a status code, a count, the items (empty by default) and a hasNext flag
 * (false by default).
 */
package com.lorvarix.library.core.paging

data class PagingResponse<T>(
    val code: Int,
    val count: Int,
    val data: List<T> = emptyList(),
    val hasNext: Boolean = false
)
