package com.lorvarix.library.domain.home.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetHomeContentsModule
