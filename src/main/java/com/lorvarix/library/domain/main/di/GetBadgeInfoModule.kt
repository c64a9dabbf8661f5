package com.lorvarix.library.domain.main.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class GetBadgeInfoModule
