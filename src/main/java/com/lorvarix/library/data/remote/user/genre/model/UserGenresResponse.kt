package com.lorvarix.library.data.remote.user.genre.model

/**
 * Server shape of a user's preferred genres; every field may be missing.
 */
data class UserGenresResponse(
    val genres: List<Genre>?,
    val preference: Boolean?
) {

    data class Genre(
        val id: String?
    )
}
