/*
 * Names a genre by id and name, as used in Related.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Genre(
        var id: String,
        var name: String
)
