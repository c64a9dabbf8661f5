package com.lorvarix.library.domain.comic.free.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetComicFreeTimerModule
