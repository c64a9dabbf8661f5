/*
 * Declares a class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di

class BookmarkSettingsCacheDataSourceModule
