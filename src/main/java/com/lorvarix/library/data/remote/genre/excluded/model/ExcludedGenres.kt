/*
 * Wraps the excluded-genre list, which defaults to null rather than an empty list.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

data class ExcludedGenres(
        val excludes: List<ExcludedGenre>? = null
)
