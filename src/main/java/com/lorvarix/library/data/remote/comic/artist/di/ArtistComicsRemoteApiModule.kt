/*
 * Declares an empty class with no members, state or behavior.
 */
package com.lorvarix.library.data.remote.comic.artist.di

class ArtistComicsRemoteApiModule
