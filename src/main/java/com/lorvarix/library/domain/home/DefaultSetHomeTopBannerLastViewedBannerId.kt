package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository

import concurrency.WorkDispatchers

import flowext.dispatchOn

import kotlinx.coroutines.flow.Flow

class DefaultSetHomeTopBannerLastViewedBannerId(private val repository: HomeRepository) :
    SetHomeTopBannerLastViewedBannerId {
    override fun setLastViewedBannerId(bannerId: String): Flow<String> {
        // The repository call is dispatched on WorkDispatchers.background instead of running in
        // the collector's own context.
        return repository.setTopBannerLastViewedBannerId(bannerId).dispatchOn(WorkDispatchers.background)
    }

    companion object
}
