/*
 * Pairs a media key with a URL, both nullable and defaulting to null.
 */
package com.lorvarix.library.data.remote.main.model

data class MainInventoryMedia(
    private val mediaKey: String? = null,
    private val url: String? = null
) {
    fun getMediaKey(): String? = mediaKey

    fun getUrl(): String? = url
}
