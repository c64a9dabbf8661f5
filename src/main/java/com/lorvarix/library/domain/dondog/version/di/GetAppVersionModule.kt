package com.lorvarix.library.domain.dondog.version.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetAppVersionModule
