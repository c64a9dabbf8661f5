package com.lorvarix.library.domain.genre.excluded.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetStateExcludedGenresModule
