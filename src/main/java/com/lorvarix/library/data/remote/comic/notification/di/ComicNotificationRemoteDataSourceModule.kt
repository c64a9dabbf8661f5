package com.lorvarix.library.data.remote.comic.notification.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ComicNotificationRemoteDataSourceModule
