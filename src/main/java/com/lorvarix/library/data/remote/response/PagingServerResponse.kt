package com.lorvarix.library.data.remote.response

/**
 * Model to handle paging server response.
 */
data class PagingServerResponse<T>(
  val code: Int? = null,
  val count: Int? = null,
  val data: List<T>? = null,
  val hasNext: Boolean? = null
)
