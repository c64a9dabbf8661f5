/*
 * Declares ZaldaRoComicRemoteDataSourceModule as an empty class with no constructor parameters or
 * members.
 */
package com.lorvarix.library.data.remote.series.recent.comic.di

class ZaldaRoComicRemoteDataSourceModule
