package com.lorvarix.library.data.remote.comic.pickbanner.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class PickBannerRemoteDataSourceModule
