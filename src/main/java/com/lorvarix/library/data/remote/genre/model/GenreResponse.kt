/*
 * Models a genre from the remote API and converts it to the core Genre, requiring an id and a
 * label.
 */
package com.lorvarix.library.data.remote.genre.model

import com.lorvarix.library.data.core.genre.Genre

data class GenreResponse(
    val id: String? = null,

    val label: String? = null,

    val isAdult: Boolean? = null,

    val isRecommend: Boolean? = null,

    val description: String? = null
) {
    /**
     * Throws IllegalStateException if id or label is null, and maps a null isAdult to false.
     */
    fun toData(): Genre {
        return Genre(
            checkNotNull(id) { "Genre id was not found." },
            checkNotNull(label) { "Genre label was not found." },
            isAdult ?: false
        )
    }
}
