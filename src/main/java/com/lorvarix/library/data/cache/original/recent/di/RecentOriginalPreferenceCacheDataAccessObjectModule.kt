package com.lorvarix.library.data.cache.original.recent.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class RecentOriginalPreferenceCacheDataAccessObjectModule
