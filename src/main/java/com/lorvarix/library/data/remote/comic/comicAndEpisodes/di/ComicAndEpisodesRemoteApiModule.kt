package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class ComicAndEpisodesRemoteApiModule
