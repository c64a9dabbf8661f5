/*
 * Declares an empty class that has no members and no behavior.
 */
package com.lorvarix.library.data.remote.artist.di

class ArtistsRemoteDataSourceModule
