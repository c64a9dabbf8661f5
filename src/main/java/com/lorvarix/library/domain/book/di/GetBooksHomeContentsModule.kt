package com.lorvarix.library.domain.book.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetBooksHomeContentsModule
