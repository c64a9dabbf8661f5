package com.lorvarix.library.domain.comic.comicAndEpisodes.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetComicAndEpisodesModule
