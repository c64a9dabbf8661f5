package com.lorvarix.library.domain.comic.recents.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetStateRecentsSearchModule
