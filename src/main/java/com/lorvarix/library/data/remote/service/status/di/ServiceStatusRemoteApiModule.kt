package com.lorvarix.library.data.remote.service.status.di

import app.comic4.ServerEnvironment
import com.lorvarix.library.data.remote.service.status.DefaultServiceStatusRemoteApi
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApiSpec
import retrofit2.Retrofit

class ServiceStatusRemoteApiModule {

    /**
     * The service status lives on the API host's v2 path; the Retrofit spec is built fresh from
     * the shared builder.
     */
    fun provideServiceStatusRemoteApi(
        server: ServerEnvironment,
        builder: Retrofit.Builder
    ): ServiceStatusRemoteApi = DefaultServiceStatusRemoteApi.newInstance(
        builder.baseUrl(server.apiUrl + "/v2/").build().create(ServiceStatusRemoteApiSpec::class.java)
    )
}
