package com.lorvarix.library.data.di

import dagger.Module
import com.lorvarix.library.data.quadaro.DefaultQuadaRoRepository
import com.lorvarix.library.data.quadaro.QuadaRoRepository
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteDataSource

/**
 * Each repository is built by its own factory class in this package; the QuadaRo one asks this
 * module.
 */
@Module
object RepositoryModule {

    fun provideQuadaRoRepository(remote: QuadaRoRemoteDataSource): QuadaRoRepository =
        DefaultQuadaRoRepository(remote)
}
