package com.lorvarix.library.data.cache.explore.detail.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ExploreDetailCacheDataSourceModule
