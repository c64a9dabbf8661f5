package com.lorvarix.library.data.remote.user.genre.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class UserGenresRemoteDataSourceModule
