package com.lorvarix.core.util

import android.net.Uri

/**
 * Tells the app's own links (lorvarix://...) from outside ones. A recognised link resolves to a
 * target inside the app; any other gives null.
 */
object UriResolver {

    private const val SCHEME = "lorvarix"

    @JvmStatic
    fun resolve(uri: Uri): Target? = if (SCHEME == uri.scheme) Target(uri) else null

    class Target(private val uri: Uri) {
        fun toUri(): Uri = uri
    }
}
