package com.lorvarix.library.data.remote.home.model

/**
 * An artist credited on a home comic; type tells authors apart from publishers and labels.
 */
internal data class HomeAuthor(
    val name: String,
    val type: String?
)
