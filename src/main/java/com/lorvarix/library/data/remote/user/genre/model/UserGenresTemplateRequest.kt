package com.lorvarix.library.data.remote.user.genre.model

/**
 * Body that sets the user's preferred genres from a template id.
 */
data class UserGenresTemplateRequest(
    val template: Long
)
