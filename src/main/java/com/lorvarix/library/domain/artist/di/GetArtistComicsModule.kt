package com.lorvarix.library.domain.artist.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetArtistComicsModule
