package com.lorvarix.library.data.user.present.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class PresentRepositoryModule
