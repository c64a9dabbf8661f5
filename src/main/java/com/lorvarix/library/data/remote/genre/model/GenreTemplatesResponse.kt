/*
 * Groups a list of genres under a template id and name, all nullable.
 */
package com.lorvarix.library.data.remote.genre.model

data class GenreTemplatesResponse(
    val id: Long? = null,

    val name: String? = null,

    val genres: List<GenreResponse>? = null
)
