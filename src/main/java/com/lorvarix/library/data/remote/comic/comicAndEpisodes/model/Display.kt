/*
 * Groups the text strings shown for a comic, each declared non-null.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Display(
    var title: String,
    var schedule: String,
    var notice: String,
    var editorComment: String,
    var synopsis: String
)
