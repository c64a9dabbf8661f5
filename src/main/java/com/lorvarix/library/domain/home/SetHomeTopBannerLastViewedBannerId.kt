/*
 * Contract for recording the last viewed top banner id, with the result returned as a Flow of
 * String.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface SetHomeTopBannerLastViewedBannerId {
    fun setLastViewedBannerId(bannerId: String): Flow<String>
}
