package com.lorvarix.library.data.cache.main.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class MainCacheDataSourceModule
