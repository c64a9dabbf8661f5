package com.lorvarix.library.domain.behavior.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetViewEpisodeModule
