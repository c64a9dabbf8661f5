package com.lorvarix.library.data.remote.user.genre.model

/**
 * Body that replaces the user's preferred genres with these genre ids.
 */
data class UserGenresRequest(
    val genres: List<String>
)
