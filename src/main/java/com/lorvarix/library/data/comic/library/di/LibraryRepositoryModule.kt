package com.lorvarix.library.data.comic.library.di

/**
 * Dagger module of the library repository. Its provider is built into
 * LibraryRepositoryModule_ProvideLibraryRepositoryFactory, so the components only hand an instance on.
 */
class LibraryRepositoryModule
