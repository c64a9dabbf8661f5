package com.lorvarix.library.data.cache.ranking.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class RankingCacheDataSourceModule
