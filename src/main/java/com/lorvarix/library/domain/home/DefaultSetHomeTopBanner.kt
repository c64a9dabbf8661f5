/*
 * Stores a banner as the home top banner through the home repository and returns the repository's
 * flow of Banner, whose upstream runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.home.HomeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetHomeTopBanner constructor(
    private val repository: HomeRepository
) : SetHomeTopBanner {

    override fun setHomeTopBanner(banner: Banner): Flow<Banner> =
        repository.setHomeTopBanner(banner = banner).flowOn(Dispatchers.IO)

    companion object
}
