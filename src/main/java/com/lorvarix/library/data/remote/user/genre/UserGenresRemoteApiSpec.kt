/*
 * Binds the UserGenresRemoteApi calls to HTTP endpoints through Retrofit annotations, so Retrofit
 * can generate the implementation that DefaultUserGenresRemoteApi wraps. All three calls share the
 * path users/{userId}/preference-genres, with userId taken from the argument.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserGenresRemoteApiSpec : UserGenresRemoteApi {

    @GET("users/{userId}/preference-genres")
    override suspend fun get(@Path("userId") userId: Long): DataResponse<UserGenresResponse>

    @PUT("users/{userId}/preference-genres")
    override suspend fun set(
        @Path("userId") userId: Long,
        @Body request: UserGenresRequest
    ): DataResponse<UserGenresResponse>

    /**
     * set and setTemplate both send a PUT to the same path. Only the body type, UserGenresRequest
     * or UserGenresTemplateRequest, tells the server which operation is meant.
     */
    @PUT("users/{userId}/preference-genres")
    override suspend fun setTemplate(
            @Path("userId") userId: Long,
            @Body request: UserGenresTemplateRequest
    ): DataResponse<UserGenresResponse>

}
