/*
 * One curation set whose contents list may be null as well as empty.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeCurationResponse(
    val id: Long,
    val title: String,
    val type: String,
    val contents: List<HomeCurationComic>?
)
