package com.lorvarix.library.domain.removalplannedcoinlist.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetRemovalPlannedCoinListModule
