/*
 * Forwards each tag call unchanged to the Retrofit-backed spec. Callers depend only on
 * TagRemoteApi while the spec performs the HTTP requests, so request shape changes stay in
 * TagRemoteApiSpec.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse

class DefaultTagRemoteApi(private val spec: TagRemoteApiSpec) : TagRemoteApi {

  override suspend fun getTags(token: String?, filter: String?): DataResponse<List<String>> {
    return spec.getTags(token, filter)
  }

  override suspend fun getTaggedComics(
      token: String?,
      filter: String?,
      order: String?,
      tags: String?,
      offset: Int, limit: Int): PagingServerResponse<TaggedComic>? {
    // Any exception or null result from the spec reaches the caller untouched, because nothing
    // here retries or maps.
    return spec.getTaggedComics(token, filter, order, tags, offset, limit)
  }

  companion object
}
