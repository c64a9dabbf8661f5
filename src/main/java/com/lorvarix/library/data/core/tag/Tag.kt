/*
 * Holds one tag; label defaults to id, and description defaults to label prefixed with "#".
 */
package com.lorvarix.library.data.core.tag

data class Tag(
    val id: String,
    val label: String = id,
    val description: String = "#$label",
    val adult: Boolean? = null,
    val genreLabel: String? = null
)
