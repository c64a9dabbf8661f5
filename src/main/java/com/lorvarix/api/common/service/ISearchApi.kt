/*
 * Declares two overloads of the search call that differ only in the genre filter. Both send the
 * token, the version number, the query text and the adult flag.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.SearchResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ISearchApi {

  @GET("search")
  fun search(
    @Header("Authorization") token: String,
    @Query("v") version: Int,
    @Query("q") queryString: String,
    @Query("genre") genreId: String,
    @Query("adult") allowAdult: Boolean
  ): Single<SearchResult>

  /**
   * This overload sends no genre query parameter at all.
   */
  @GET("search")
  fun search(
    @Header("Authorization") token: String,
    @Query("v") version: Int,
    @Query("q") queryString: String,
    @Query("adult") allowAdult: Boolean
  ): Single<SearchResult>

}
