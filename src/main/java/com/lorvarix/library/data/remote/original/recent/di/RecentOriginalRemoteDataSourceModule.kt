package com.lorvarix.library.data.remote.original.recent.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class RecentOriginalRemoteDataSourceModule
