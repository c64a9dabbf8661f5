/*
 * Pairs a media key with a URL; both may be null.
 */
package com.lorvarix.library.data.remote.quadaro.model

data class QuadaRoInventoryMedia(
    val mediaKey: String? = null,
    val url: String? = null
)
