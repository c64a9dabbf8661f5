package com.lorvarix.library.data.remote.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import retrofit2.http.GET

interface ServiceStatusRemoteApiSpec : ServiceStatusRemoteApi {
    /**
     * Asked before sign-in, so no Authorization header is sent. Non-2xx responses throw.
     */
    @GET("service/status")
    override suspend fun getServiceStatus(): ServiceStateResult
}
