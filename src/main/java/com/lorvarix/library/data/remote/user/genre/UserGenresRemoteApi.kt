/*
 * Declares the three remote calls for a user's preferred genres: reading them, replacing them with
 * an explicit list, and applying a template. Each returns the server's DataResponse wrapping a
 * UserGenresResponse.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

interface UserGenresRemoteApi {

    suspend fun get(userId: Long): DataResponse<UserGenresResponse>

    suspend fun set(
        userId: Long,
        request: UserGenresRequest
    ): DataResponse<UserGenresResponse>

    suspend fun setTemplate(
            userId: Long,
            request: UserGenresTemplateRequest
    ): DataResponse<UserGenresResponse>

}
