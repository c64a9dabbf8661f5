/*
 * Declares the suspend contract for the collections endpoints: three paged listings that take
 * sort, offset and limit, one filter lookup that returns strings, and six mutations that send a
 * request body and get a BaseResponse back. Every call takes the token as a plain string along
 * with the userId. DefaultCollectionsRemoteApi satisfies this contract by delegating to
 * CollectionsRemoteApiSpec.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface CollectionsRemoteApi {

  /**
   * offset and limit pass straight through to the request, so the caller chooses the window; for
   * example, offset 40 with limit 20 asks for items 41 to 60.
   */
  suspend fun getCollections(token: String,
                             userId: Long,
                             sort: String,
                             offset: Int,
                             limit: Int): PagingServerResponse<CollectionsResponse>

  suspend fun getCollectionsForInvisible(
      token: String,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): PagingServerResponse<CollectionsResponse>

  suspend fun getCollectionsForNovel(
      token: String,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): PagingServerResponse<CollectionsResponse>

  /**
   * Takes no sort or paging arguments and returns its strings wrapped in DataResponse rather than
   * in a paged response.
   */
  suspend fun getCollectionsFiltersForNovel(
      token: String,
      userId: Long
  ): DataResponse<List<String>>

  suspend fun invisibleCollections(token: String,
                                   userId: Long,
                                   request: CollectionsInvisibleRequest): BaseResponse

  suspend fun invisibleCollectionsForNovel(
      token: String,
      userId: Long,
      request: CollectionsInvisibleRequest
  ): BaseResponse

  suspend fun visibleCollectionsForInvisible(
      token: String,
      userId: Long,
      request: CollectionsVisibleRequest
  ): BaseResponse

  /**
   * All three remove methods take the same CollectionsRemoveRequest type, and the Retrofit spec
   * sends every mutation to one PATCH path, so only the body content separates them.
   */
  suspend fun removeCollections(token: String,
                                userId: Long,
                                request: CollectionsRemoveRequest): BaseResponse


  suspend fun removeCollectionsForInvisible(
      token: String,
      userId: Long,
      request: CollectionsRemoveRequest
  ): BaseResponse

  suspend fun removeCollectionsForNovel(
      token: String,
      userId: Long,
      request: CollectionsRemoveRequest
  ): BaseResponse
}
