/*
 * Holds a media entry's key and URL, either of which may be null.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeInventoryMedia(
    val mediaKey: String?,
    val url: String?
)
