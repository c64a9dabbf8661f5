package com.lorvarix.library.domain.comic.episode.bookmark.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class RemoveComicEpisodeBookmarkModule
