package com.lorvarix.library.data.appversion.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class DondogRepositoryModule
