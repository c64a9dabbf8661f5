/*
 * Declares an empty internal class with no members, bindings or providers.
 */
package com.lorvarix.library.data.remote.genre.di

internal class GenreRemoteApiModule
