/*
 * Generic page of results: status code, count, items, and whether another page follows.
 */
package com.lorvarix.library.data.core

data class PagingResponse<out T>(
    val code: Int,
    val count: Int,
    val data: List<T>,
    val hasNext: Boolean
)
