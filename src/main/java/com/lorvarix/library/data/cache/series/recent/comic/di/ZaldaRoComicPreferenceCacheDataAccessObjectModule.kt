/*
 * Declares an empty class that has no members and no behavior.
 */
package com.lorvarix.library.data.cache.series.recent.comic.di

class ZaldaRoComicPreferenceCacheDataAccessObjectModule
