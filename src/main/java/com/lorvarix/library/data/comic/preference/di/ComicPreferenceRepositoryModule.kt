package com.lorvarix.library.data.comic.preference.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class ComicPreferenceRepositoryModule
