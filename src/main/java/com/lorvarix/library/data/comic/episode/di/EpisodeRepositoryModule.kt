package com.lorvarix.library.data.comic.episode.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class EpisodeRepositoryModule
