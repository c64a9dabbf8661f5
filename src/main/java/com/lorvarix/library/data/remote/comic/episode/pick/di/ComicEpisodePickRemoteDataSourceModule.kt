package com.lorvarix.library.data.remote.comic.episode.pick.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ComicEpisodePickRemoteDataSourceModule
