/*
 * Retrofit declaration that fulfils the remote API contract by issuing one GET request per call.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ComicAndEpisodesRemoteApiSpec : ComicAndEpisodesRemoteApi {

  /**
   * Retrofit URL-encodes alias into the path, and the type=comic query is fixed for every call.
   */
  @GET("contents/{alias}/all?type=comic")
  override suspend fun getComicAndEpisodes(
    @Path("alias") alias: String,
  ): DataResponse<ComicAndEpisodesResponse>
}
