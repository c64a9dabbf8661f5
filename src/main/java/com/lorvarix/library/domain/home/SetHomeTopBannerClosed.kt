/*
 * Contract for marking a Banner closed, with the result returned as a Flow of Banner.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.banner.Banner

import kotlinx.coroutines.flow.Flow

interface SetHomeTopBannerClosed {
    fun setClosed(banner: Banner): Flow<Banner>
}
