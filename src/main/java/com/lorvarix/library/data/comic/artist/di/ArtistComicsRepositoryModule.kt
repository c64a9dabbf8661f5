/*
 * Declares an internal class with no members in the di package.
 */
package com.lorvarix.library.data.comic.artist.di

internal class ArtistComicsRepositoryModule
