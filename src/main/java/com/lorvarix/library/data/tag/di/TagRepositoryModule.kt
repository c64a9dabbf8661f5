package com.lorvarix.library.data.tag.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class TagRepositoryModule
