package com.lorvarix.library.domain.book.recent.comic.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetRecentBooksComicOrderModule
