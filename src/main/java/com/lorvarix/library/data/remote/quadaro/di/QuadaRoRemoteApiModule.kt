/*
 * Builds the QuadaRoRemoteApi: the factory's createV2 makes an object for the QuadaRoRemoteApiSpec
 * interface, which DefaultQuadaRoRemoteApi.newInstance then wraps.
 */
package com.lorvarix.library.data.remote.quadaro.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.quadaro.DefaultQuadaRoRemoteApi
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteApi
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteApiSpec

class QuadaRoRemoteApiModule {
    fun provideQuadaRoRemoteApi(factory: RemoteApiFactory): QuadaRoRemoteApi {
        val spec = factory.createV2(QuadaRoRemoteApiSpec::class.java)
        // This module keeps no instance, so it caches nothing itself.
        return DefaultQuadaRoRemoteApi.newInstance(spec)
    }

}
