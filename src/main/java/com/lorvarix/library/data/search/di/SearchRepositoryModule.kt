package com.lorvarix.library.data.search.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class SearchRepositoryModule
