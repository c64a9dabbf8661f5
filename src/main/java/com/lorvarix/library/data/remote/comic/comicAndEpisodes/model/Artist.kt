/*
 * Holds one artist credit: an id, a name and an optional role.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Artist(
    var id: String,
    var name: String,
    var role: String?
)
