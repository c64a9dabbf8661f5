package com.lorvarix.library.data.remote.removalplannedcoinlist.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class RemovalPlannedCoinListRemoteApiModule
