/*
 * Supplies a QuadaRoRepository by calling RepositoryModule's provide function on the object
 * itself, with only the remote data source coming from a provider.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.quadaro.QuadaRoRepository
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RepositoryModule_ProvideQuadaRoRepositoryFactory : Factory<QuadaRoRepository>{
    private lateinit var  remoteProvider : Provider<QuadaRoRemoteDataSource>
    override fun get(): QuadaRoRepository {
        // No module instance is held here; the function is reached through RepositoryModule
        // directly, and its result is returned as is.
        val `object` = RepositoryModule
                .provideQuadaRoRepository(remoteProvider.get())
        return `object`
    }


    companion object {
        fun create(remoteProvider: Provider<QuadaRoRemoteDataSource>):
                Factory<QuadaRoRepository> {
            val factory = RepositoryModule_ProvideQuadaRoRepositoryFactory()
            factory.remoteProvider = remoteProvider
            return factory
        }
    }
}
