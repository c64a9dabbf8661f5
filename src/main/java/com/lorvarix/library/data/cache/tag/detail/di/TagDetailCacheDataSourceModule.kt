package com.lorvarix.library.data.cache.tag.detail.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class TagDetailCacheDataSourceModule
