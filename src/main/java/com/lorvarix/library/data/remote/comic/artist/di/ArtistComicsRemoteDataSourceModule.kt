/*
 * An empty class: no constructor parameters, fields or methods.
 */
package com.lorvarix.library.data.remote.comic.artist.di

class ArtistComicsRemoteDataSourceModule
