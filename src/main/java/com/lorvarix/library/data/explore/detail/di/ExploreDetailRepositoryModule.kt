package com.lorvarix.library.data.explore.detail.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ExploreDetailRepositoryModule
