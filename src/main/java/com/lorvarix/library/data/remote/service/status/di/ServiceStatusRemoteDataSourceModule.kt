/*
 * Builds the service status data source by wrapping whichever ServiceStatusRemoteApi the graph
 * supplies.
 */
package com.lorvarix.library.data.remote.service.status.di

import com.lorvarix.library.data.remote.service.status.DefaultServiceStatusRemoteDataSource
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource

class ServiceStatusRemoteDataSourceModule {

    /**
     * Each call makes a new DefaultServiceStatusRemoteDataSource, and no request starts until its
     * flow is collected.
     */
    fun provideServiceStatusRemoteDataSource(
        api: ServiceStatusRemoteApi
    ): ServiceStatusRemoteDataSource = DefaultServiceStatusRemoteDataSource(api)
}
