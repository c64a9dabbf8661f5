package com.lorvarix.library.data.book.recent.comic.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class RecentBooksComicRepositoryModule
