package com.lorvarix.library.data.remote.message.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class MessagesRemoteDataSourceModule
