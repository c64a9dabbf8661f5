package com.lorvarix.library.domain.appversion.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetAppVersionModule
