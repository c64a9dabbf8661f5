package com.lorvarix.library.data.remote.authentication.twitter.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class TwitterAuthenticationRemoteDataSourceModule
