/*
 * Implements CollectionsRemoteApi by forwarding each call to a CollectionsRemoteApiSpec, passing
 * the arguments unchanged and in the same order. It adds no headers, retries, mapping or error
 * handling, so any exception the spec throws reaches the caller as is. Callers can then depend on
 * CollectionsRemoteApi rather than on the Retrofit-annotated interface.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

/**
 * spec is the only state; it is set once in the constructor and never reassigned.
 */
class DefaultCollectionsRemoteApi(private val spec: CollectionsRemoteApiSpec) : CollectionsRemoteApi {
  override suspend fun getCollections(
      token: String,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): PagingServerResponse<CollectionsResponse> {
    // Arguments are passed by position, so if the spec's offset and limit ever swapped places, the
    // call would still compile but send the two values reversed.
    return spec.getCollections(token, userId, sort, offset, limit)
  }

  override suspend fun getCollectionsForInvisible(
      token: String,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): PagingServerResponse<CollectionsResponse> {
    return spec.getCollectionsForInvisible(token, userId, sort, offset, limit)
  }

  override suspend fun getCollectionsForNovel(
      token: String,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): PagingServerResponse<CollectionsResponse> {
    return spec.getCollectionsForNovel(token, userId, sort, offset, limit)
  }

  override suspend fun getCollectionsFiltersForNovel(
      token: String,
      userId: Long
  ): DataResponse<List<String>> {
    // The DataResponse is returned exactly as the spec produced it; this class never inspects the
    // list.
    return spec.getCollectionsFiltersForNovel(token, userId)
  }

  override suspend fun invisibleCollections(
      token: String,
      userId: Long,
      request: CollectionsInvisibleRequest
  ): BaseResponse {
    // Mutation results are returned without any check, so detecting a failed BaseResponse is left
    // to whoever calls this.
    return spec.invisibleCollections(token, userId, request)
  }

  override suspend fun invisibleCollectionsForNovel(
      token: String,
      userId: Long,
      request: CollectionsInvisibleRequest
  ): BaseResponse {
    return spec.invisibleCollectionsForNovel(token, userId, request)
  }

  override suspend fun visibleCollectionsForInvisible(
      token: String,
      userId: Long,
      request: CollectionsVisibleRequest
  ): BaseResponse {
    return spec.visibleCollectionsForInvisible(token, userId, request)
  }

  override suspend fun removeCollections(
      token: String,
      userId: Long,
      request: CollectionsRemoveRequest
  ): BaseResponse {
    return spec.removeCollections(token, userId, request)
  }

  override suspend fun removeCollectionsForInvisible(
      token: String,
      userId: Long,
      request: CollectionsRemoveRequest
  ): BaseResponse {
    return spec.removeCollectionsForInvisible(token, userId, request)
  }

  override suspend fun removeCollectionsForNovel(
      token: String,
      userId: Long,
      request: CollectionsRemoveRequest
  ): BaseResponse {
    return spec.removeCollectionsForNovel(token, userId, request)
  }

  /**
   * The companion declares no members.
   */
  companion object
}
