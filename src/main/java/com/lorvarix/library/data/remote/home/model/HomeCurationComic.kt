/*
 * Comic inside a curation set, where every field is non-null and id is a String.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeCurationComic(
    val id: String,
    val alias: String,
    val title: String,
    val badge: String,
    val isAdult: Boolean,
    val updatedAt: Long
)
