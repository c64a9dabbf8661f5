package com.lorvarix.library.data.cache.comic.recents.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class RecentsCacheDataSourceModule
