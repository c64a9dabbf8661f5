package com.lorvarix.library.domain.comic.pickbanner.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetPickBannersModule
