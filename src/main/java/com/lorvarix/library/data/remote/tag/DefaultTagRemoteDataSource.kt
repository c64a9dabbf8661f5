/*
 * Turns tag API calls into cold flows for the data layer. Each method wraps a single suspend
 * request, runs it on the IO dispatcher and passes the raw response through shared mapping
 * helpers. It then converts the results into domain values: display tags for the tag list, and
 * rebuilt comics inside a PagingResponse for the paged list.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.model.PagingServerResponse

import com.lorvarix.library.data.remote.utils.mapToPagingResponse as toPagingResponse
import com.lorvarix.library.data.remote.utils.mapToData as unwrapData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultTagRemoteDataSource(private val api: TagRemoteApi) : TagRemoteDataSource {

  override fun getTags(token: AuthToken, menu: ExploreMenu)
      : Flow<List<Tag>> {
    // The network call starts only when the flow is collected. flowOn moves just this upstream
    // emit onto Dispatchers.IO, so the later operators run in the collector's context.
    return flow { emit(api.getTags(token.token, menu.getValue())) }
        .flowOn(Dispatchers.IO)
        .unwrapData()
        .map {
          // Each raw string becomes a Tag with a '#'-prefixed second value, for example "action"
          // becomes Tag("action", "#action").
          it.map { tag -> Tag(tag, "#" + tag) }
        }
  }

  override fun getTaggedComics(
      token: AuthToken, filter: String, order: String, tags: String, offset: Int, limit: Int)
      : Flow<PagingResponse<TaggedComic>> {
    val comics: Flow<PagingServerResponse<TaggedComic>?> = try {
      flow { emit(api.getTaggedComics(token.token, filter, order, tags, offset, limit)) }
    } catch (e: Throwable) {
      // A failure while building the request is rethrown once the flow is collected.
      flow { emit("") }.map { throw e }
    }
    // Offset and limit go to the shared paging mapper together with the possibly null server
    // response.
    return comics
        .flowOn(Dispatchers.IO)
        .toPagingResponse(offset, limit)
        .map {
          // Keeps code and count from the mapped page and copies each comic field by field into
          // new TaggedComic instances.
          PagingResponse(
              it.code, it.count, it.data.map { comic: TaggedComic ->
            TaggedComic(
                comic.id,
                comic.alias,
                comic.title,
                comic.artists,
                comic.genres,
                comic.badges,
                comic.freedEpisodeSize,
                comic.contentsState,
                comic.currentRank,
                comic.updatedAt
            )
          })
        }
  }

  companion object
}
