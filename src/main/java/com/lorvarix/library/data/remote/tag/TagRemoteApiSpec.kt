/*
 * Binds the tag API to HTTP GET requests through Retrofit annotations, so Retrofit generates the
 * implementation that DefaultTagRemoteApi delegates to.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TagRemoteApiSpec : TagRemoteApi {

  /**
   * The token is sent verbatim as the Authorization header. The value named filter goes out under
   * the "menu" query key.
   */
  @GET("contents/tags")
  override suspend fun getTags(@Header("Authorization") token: String?,
                               @Query("menu") filter: String?): DataResponse<List<String>>

  /**
   * Retrofit leaves null query values out of the URL, while offset and limit are always sent.
   */
  @GET("contents")
  override suspend fun getTaggedComics(
      @Header("Authorization") token: String?,
      @Query("filter") filter: String?,
      @Query("order") order: String?,
      @Query("tags")tags: String?,
      @Query("offset") offset: Int,
      @Query("limit") limit: Int): PagingServerResponse<TaggedComic>?
}
