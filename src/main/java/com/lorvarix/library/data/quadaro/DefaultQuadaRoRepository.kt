/*
 * Implements QuadaRoRepository by forwarding banner requests to the remote data source.
 */
package com.lorvarix.library.data.quadaro

import com.lorvarix.library.data.core.quadaro.QuadaRoBanner
import com.lorvarix.library.data.remote.quadaro.QuadaRoRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultQuadaRoRepository(
        private val remote: QuadaRoRemoteDataSource) : QuadaRoRepository {

    /**
     * flowOn moves the upstream remote work to Dispatchers.IO, while collection stays on the
     * collector's dispatcher.
     */
    override fun getQuadaRoBanners(store: String): Flow<List<QuadaRoBanner>> =
            remote.getQuadaRoBanners(store)
                    .flowOn(Dispatchers.IO)

    companion object {
    }
}
