/*
 * Holds one boolean flag saying whether notification is on.
 */
package com.lorvarix.library.data.core.comic

data class ComicNotification(
    val notification: Boolean
)
