package com.lorvarix.library.domain.comic.episode.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetEpisodeInventoryGroupActivityModule
