package com.lorvarix.library.data.remote.comic.preference.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class ComicPreferenceRemoteApiModule
