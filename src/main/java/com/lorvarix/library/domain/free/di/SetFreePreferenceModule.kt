package com.lorvarix.library.domain.free.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetFreePreferenceModule
