/*
 * Declares an empty class with no body, members or annotations.
 */
package com.lorvarix.library.data.comic.bookmark.di

class BookmarkTimeRepositoryModule
