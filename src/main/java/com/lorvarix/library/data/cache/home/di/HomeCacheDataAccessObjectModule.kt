package com.lorvarix.library.data.cache.home.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class HomeCacheDataAccessObjectModule
