package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow

/**
 * Flow-based access to the user's collections in three families: comics, novels and Content. Each
 * family has get, remove and make-invisible calls. offset and limit page the results; for example,
 * offset 40 with limit 20 asks for items 40 to 59. Remove and make-invisible flows emit the list
 * the call acted on, so a caller can drop exactly those items from its state. hasCollections emits
 * Boolean?, so null must be handled apart from false. The token here is an AuthToken, not the raw
 * header string that CollectionsRemoteApi takes.
 */
interface CollectionsRemoteDataSource {

  /**
   * Get a collection list
   *
   * @param token credential
   * @param userId user identifier
   * @param sort sorting option
   * @param offset pagination control
   * @param limit the number to get from [offset] position
   */
  fun getComicCollections(
      token: AuthToken,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): Flow<PagingResponse<Comic>>

  /**
   * Get a collection list
   *
   * @param token credential
   * @param userId user identifier
   * @param sort sorting option
   * @param offset pagination control
   * @param limit the number to get from [offset] position
   */
  fun getNovelCollections(
      token: AuthToken,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): Flow<PagingResponse<Novel>>

  /**
   * Get a collection list
   *
   * @param token credential
   * @param userId user identifier
   * @param sort sorting option
   * @param offset pagination control
   * @param limit the number to get from [offset] position
   */
  fun getContentCollections(
      token: AuthToken,
      userId: Long,
      sort: String,
      offset: Int,
      limit: Int
  ): Flow<PagingResponse<Content>>

  /**
   * Query collections existences
   *
   * @param token credential
   * @param userId user identifier
   *
   * @return [Flow] emits boolean as existences.
   */
  fun hasCollections(
      token: AuthToken,
      userId: Long
  ): Flow<Boolean?>

  /**
   * Remove a set of comic collections
   *
   * @param token credential
   * @param userId user identifier
   * @param comics comic set to delete
   *
   * @return [Flow] emits deleted set of comic
   */
  fun removeComics(
      token: AuthToken,
      userId: Long,
      comics: List<Comic>
  ): Flow<List<Comic>>

  /**
   * Remove a set of novel collections
   *
   * @param token credential
   * @param userId user identifier
   * @param novels novel set to delete
   *
   * @return [Flow] emits deleted set of novels
   */
  fun removeNovels(
      token: AuthToken,
      userId: Long,
      novels: List<Novel>
  ): Flow<List<Novel>>

  /**
   * Remove a set of content collections
   *
   * @param token credential
   * @param userId user identifier
   * @param contents content set to delete
   *
   * @return [Flow] emits deleted set of content
   */
  fun removeContents(
      token: AuthToken,
      userId: Long,
      contents: List<Content>
  ): Flow<List<Content>>

  /**
   * Make comic list invisible
   *
   * @param token credential
   * @param userId user identifier
   * @param comics comic set to make invisible
   *
   * @return [Flow] emits hidden set of comic
   */
  fun makeComicsInvisible(
      token: AuthToken,
      userId: Long,
      comics: List<Comic>
  ): Flow<List<Comic>>


  /**
   * Make contents list invisible
   *
   * @param token credential
   * @param userId user identifier
   * @param contents contents set to make invisible
   *
   * @return [Flow] emits hidden set of contents
   */
  fun makeContentsInvisible(
      token: AuthToken,
      userId: Long,
      contents: List<Content>
  ): Flow<List<Content>>


  /**
   * Make novels list invisible
   *
   * @param token credential
   * @param userId user identifier
   * @param novels novels set to make invisible
   *
   * @return [Flow] emits hidden set of novels
   */
  fun makeNovelsInvisible(
      token: AuthToken,
      userId: Long,
      novels: List<Novel>
  ): Flow<List<Novel>>
}
