package com.lorvarix.library.data.cache.genre.excluded.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ExcludedGenresVisibilityCacheDataAccessObjectModule
