package com.lorvarix.library.domain.genre.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetGenresActivityModule
