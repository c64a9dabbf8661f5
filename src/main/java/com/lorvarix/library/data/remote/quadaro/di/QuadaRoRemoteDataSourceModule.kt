/*
 * Makes a QuadaRoRemoteDataSource by passing a QuadaRoRemoteApi to
 * DefaultQuadaRoRemoteDataSource.newInstance, the same type the API module returns.
 */
package com.lorvarix.library.data.remote.quadaro.di

import com.lorvarix.library.data.remote.quadaro.DefaultQuadaRoRemoteDataSource
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteApi
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteDataSource

class QuadaRoRemoteDataSourceModule {
    fun provideQuadaRoRemoteDataSource(api: QuadaRoRemoteApi): QuadaRoRemoteDataSource {
        return DefaultQuadaRoRemoteDataSource.newInstance(api)
    }

}
