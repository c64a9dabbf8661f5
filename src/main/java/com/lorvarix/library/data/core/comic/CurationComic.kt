/*
 * Carries only a comic's identity, title, badges and update time.
 */
package com.lorvarix.library.data.core.comic

data class CurationComic(
    val id: String,
    val alias: String,
    val title: String,
    val badges: String,
    val updatedAt: Long
)
