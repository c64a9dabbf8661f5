package com.lorvarix.library.domain.search.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetStateSearchHistoryModule
