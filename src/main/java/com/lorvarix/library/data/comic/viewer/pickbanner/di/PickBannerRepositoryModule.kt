package com.lorvarix.library.data.comic.viewer.pickbanner.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class PickBannerRepositoryModule
