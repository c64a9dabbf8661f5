package com.lorvarix.library.data.remote.authentication.yahoo.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class YahooAuthenticationRemoteDataSourceModule
