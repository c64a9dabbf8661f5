/*
 * Passes every call straight to the Retrofit spec, adding no mapping or error handling.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultComicAndEpisodesRemoteApi(private val spec: ComicAndEpisodesRemoteApiSpec) : ComicAndEpisodesRemoteApi {

  override suspend fun getComicAndEpisodes(alias: String): DataResponse<ComicAndEpisodesResponse> {
    // The result and any exception from the spec reach the caller unchanged.
    return spec.getComicAndEpisodes(alias)
  }

  companion object
}
