/*
 * Declares suspend Retrofit calls for bundle data, where each path fixes the keys, the content
 * type and the expiry filter, and the caller adds only an alias query. The static calls send no
 * token. The personal calls add an Authorization header and return per-user data for the same
 * alias.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.ComicCollectionListWrapper
import com.lorvarix.api.common.model.EpisodeListGroup
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.common.model.PersonalContentInfoWrapper
import com.lorvarix.api.common.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IBundleApi {

  /**
   * Keeps expired entries (withExpired=true). The static episode list instead asks for
   * withExpired=false and adds content_timer.
   */
  @GET("bundle?keys=comic_all,bundle_reward&type=comic&withExpired=true")
  suspend fun getStaticCollectionListData(
    @Query("alias") alias: String
  ): DataResponse<ComicCollectionListWrapper>

  @GET("bundle?keys=novel_all&type=novel&withExpired=true")
  suspend fun getStaticCollectionNovelListData(
    @Query("alias") alias: String
  ): DataResponse<NovelCollectionListWrapper>

  @GET("bundle?keys=comic_all,bundle_reward,content_timer&type=comic&withExpired=false")
  suspend fun getStaticEpisodeListData(
    @Query("alias") alias: String
  ): DataResponse<EpisodeListGroup.StaticEpisodeList>

  @GET("bundle?keys=personal_content_info&type=comic")
  suspend fun getDynamicCollectionListData(
    @Header("Authorization") token: String,
    @Query("alias") alias: String
  ): DataResponse<PersonalContentInfoWrapper>

  @GET("bundle?keys=personal_content_info&type=novel")
  suspend fun getDynamicCollectionNovelListData(
    @Header("Authorization") token: String,
    @Query("alias") alias: String
  ): DataResponse<PersonalContentInfoWrapper>

  /**
   * Uses the same personal_content_info key as the collection calls, plus user_timer, and parses
   * the reply into the dynamic half of EpisodeListGroup.
   */
  @GET("bundle?keys=personal_content_info,user_timer&type=comic")
  suspend fun getDynamicEpisdoeListData(
    @Header("Authorization") token: String,
    @Query("alias") alias: String
  ): DataResponse<EpisodeListGroup.DynamicEpisodeList>

}
