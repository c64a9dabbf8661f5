/*
 * Declares an empty class with no members, supertypes or annotations.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di

class BookmarkLocationCacheDataAccessObjectModule
