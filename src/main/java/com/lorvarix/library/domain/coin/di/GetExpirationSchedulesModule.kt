package com.lorvarix.library.domain.coin.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetExpirationSchedulesModule
