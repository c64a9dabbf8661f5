package com.lorvarix.library.data.coin.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class CoinRepositoryModule
