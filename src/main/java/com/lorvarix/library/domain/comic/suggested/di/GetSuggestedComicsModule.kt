package com.lorvarix.library.domain.comic.suggested.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetSuggestedComicsModule
