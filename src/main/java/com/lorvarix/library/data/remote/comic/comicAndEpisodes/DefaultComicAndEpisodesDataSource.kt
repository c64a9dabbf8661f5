/*
 * Wraps one remote API call in a cold Flow, so each collection repeats the request, then unwraps
 * the response with checkResponseData and optionally drops expired episodes before emitting.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicAndEpisodesDataSource(
  private val api: ComicAndEpisodesRemoteApi,
) : ComicAndEpisodesDataSource {

  /**
   * flowOn moves only the upstream API request onto IO, while checkResponseData and the map run in
   * the collector's context.
   */
  override fun getComicAndEpisodes(comicAlias: String, withExpired: Boolean): Flow<ComicAndEpisodesResponse> =
    flow { emit(api.getComicAndEpisodes(comicAlias)) }
      .flowOn(Dispatchers.IO)
      .checkResponseData()
      .map {
        val episodes =
          if (withExpired) it.episodes
          else it.episodes.filter {
            // Only an explicit false keeps an episode, so episodes whose properties or isExpired
            // are null are dropped along with expired ones.
            it.properties?.isExpired == false
          }
        ComicAndEpisodesResponse(it.comic, episodes)
      }

  companion object
}
