/*
 * Holds an artist's name plus a role that may be null.
 */
package com.lorvarix.library.data.remote.comic.collection.model

data class CollectionsArtist(val name: String, val role: String?)
