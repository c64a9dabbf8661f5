/*
 * Module class for the library repository; declares no members and holds no state.
 */
package com.lorvarix.library.data.comic.library.di

class LibraryRepositoryActivityModule
