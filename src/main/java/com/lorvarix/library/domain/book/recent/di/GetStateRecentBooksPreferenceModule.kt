package com.lorvarix.library.domain.book.recent.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetStateRecentBooksPreferenceModule
