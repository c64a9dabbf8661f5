/*
 * Exposes a store's banners as a Flow of lists rather than as a one-shot call.
 */
package com.lorvarix.library.data.remote.quadaro

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.quadaro.QuadaRoBanner

interface QuadaRoRemoteDataSource {
    fun getQuadaRoBanners(store: String): Flow<List<QuadaRoBanner>>
}
