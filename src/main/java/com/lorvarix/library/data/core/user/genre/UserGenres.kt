package com.lorvarix.library.data.core.user.genre

/**
 * The genre ids a user prefers, and whether the user has set a genre preference at all.
 */
data class UserGenres(
    val genres: List<String>,
    val preference: Boolean
)
