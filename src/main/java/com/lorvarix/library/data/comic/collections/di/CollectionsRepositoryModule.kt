package com.lorvarix.library.data.comic.collections.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class CollectionsRepositoryModule
