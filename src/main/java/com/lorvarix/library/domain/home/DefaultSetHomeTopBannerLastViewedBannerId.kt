package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.flowOn

import kotlinx.coroutines.flow.Flow

class DefaultSetHomeTopBannerLastViewedBannerId(private val repository: HomeRepository) :
    SetHomeTopBannerLastViewedBannerId {
    override fun setLastViewedBannerId(bannerId: String): Flow<String> {
        // The repository call is dispatched on Dispatchers.IO instead of running in
        // the collector's own context.
        return repository.setTopBannerLastViewedBannerId(bannerId).flowOn(Dispatchers.IO)
    }

    companion object
}
