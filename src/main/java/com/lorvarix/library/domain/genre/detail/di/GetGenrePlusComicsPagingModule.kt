package com.lorvarix.library.domain.genre.detail.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetGenrePlusComicsPagingModule
