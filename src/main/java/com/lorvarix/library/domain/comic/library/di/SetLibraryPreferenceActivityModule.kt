package com.lorvarix.library.domain.comic.library.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetLibraryPreferenceActivityModule
