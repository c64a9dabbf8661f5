package com.lorvarix.library.data.comic.suggested.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ComicSuggestedRepositoryModule
