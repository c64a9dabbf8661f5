package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.home.HomeRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.flowOn

import kotlinx.coroutines.flow.Flow

class DefaultSetHomeTopBannerClosed(private val repository: HomeRepository) :
    SetHomeTopBannerClosed {
    override fun setClosed(banner: Banner): Flow<Banner> {
        // The repository call is dispatched on Dispatchers.IO instead of running in
        // the collector's own context.
        return repository.setTopBannerClosed(banner).flowOn(Dispatchers.IO)
    }

    companion object
}
