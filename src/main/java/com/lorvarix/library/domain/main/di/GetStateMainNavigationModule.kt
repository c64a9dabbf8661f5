package com.lorvarix.library.domain.main.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetStateMainNavigationModule
