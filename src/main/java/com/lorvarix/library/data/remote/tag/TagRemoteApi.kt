/*
 * Declares the tag endpoints as suspend calls. The default wrapper and the Retrofit spec both
 * implement it.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface TagRemoteApi {

  suspend fun getTags(token: String?, filter: String?): DataResponse<List<String>>

  /**
   * Offset and limit are required ints, while the other arguments and the returned page may be
   * null.
   */
  suspend fun getTaggedComics(token: String?,
                              filter: String?,
                              order: String?,
                              tags: String?,
                              offset: Int,
                              limit: Int): PagingServerResponse<TaggedComic>?
}
