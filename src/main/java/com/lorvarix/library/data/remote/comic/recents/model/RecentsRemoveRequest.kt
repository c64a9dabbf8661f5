/*
 * Lists the content ids to remove; the list defaults to null when omitted.
 */
package com.lorvarix.library.data.remote.comic.recents.model

data class RecentsRemoveRequest(
    val contentIds: List<String>? = null
)
