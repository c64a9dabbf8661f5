/*
 * Declares the contract for fetching a store's banner list as a Flow.
 */
package com.lorvarix.library.data.quadaro

import com.lorvarix.library.data.core.quadaro.QuadaRoBanner
import kotlinx.coroutines.flow.Flow

interface QuadaRoRepository {
    fun getQuadaRoBanners(store: String): Flow<List<QuadaRoBanner>>
}
