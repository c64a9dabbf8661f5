package com.lorvarix.library.data.cache.comic.library.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class LibraryCacheDataAccessObjectModule
