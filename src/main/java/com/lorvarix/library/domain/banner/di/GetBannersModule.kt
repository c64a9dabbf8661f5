package com.lorvarix.library.domain.banner.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetBannersModule
