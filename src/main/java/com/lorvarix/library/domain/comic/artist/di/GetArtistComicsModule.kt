/*
 * Declares an empty class that holds no members or behavior.
 */
package com.lorvarix.library.domain.comic.artist.di

class GetArtistComicsModule
