/*
 * Adapts a UserGenresRemoteApiSpec to the UserGenresRemoteApi interface by forwarding every call
 * unchanged. get, set and setTemplate each pass the user id and request body straight to the spec
 * and return its DataResponse as is, with no mapping or error handling here.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

internal class DefaultUserGenresRemoteApi private constructor(private val spec: UserGenresRemoteApiSpec) :
    UserGenresRemoteApi {

    companion object {

        /**
         * The constructor is private, so this factory is the only way to build an instance.
         */
        fun newInstance(spec: UserGenresRemoteApiSpec): DefaultUserGenresRemoteApi =
            DefaultUserGenresRemoteApi(spec)
    }

    override suspend fun get(userId: Long): DataResponse<UserGenresResponse> =
        spec.get(userId)

    override suspend fun set(
        userId: Long,
        request: UserGenresRequest
    ): DataResponse<UserGenresResponse> =
        spec.set(userId, request)

    override suspend fun setTemplate(
        userId: Long,
        request: UserGenresTemplateRequest
    ): DataResponse<UserGenresResponse> =
        spec.setTemplate(userId, request)

}
