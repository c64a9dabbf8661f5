package com.lorvarix.library.domain.comic.preference.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetComicPreferenceModule
