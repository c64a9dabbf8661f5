package com.lorvarix.library.data.remote.genre.excluded.model

/**
 * One genre the user excluded, as the server names it.
 */
data class ExcludedGenre(
        val id: String
)
