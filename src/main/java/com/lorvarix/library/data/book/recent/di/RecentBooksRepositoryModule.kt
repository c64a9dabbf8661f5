package com.lorvarix.library.data.book.recent.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class RecentBooksRepositoryModule
