package com.lorvarix.library.data.main.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class BadgeInfoRepositoryModule
