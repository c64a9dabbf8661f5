/*
 * Holds one entry of the recents list as the server returns it, with its authors as RecentsAuthor
 * values and viewedAt and updatedAt as Long numbers.
 */
package com.lorvarix.library.data.remote.comic.recents.model

import com.lorvarix.library.data.remote.comic.recent.model.RecentsAuthor

data class RecentsInventoryComic(

    val idLorvarixObject: Long,
    val alias: String,
    val title: String,
    val identities: List<RecentsAuthor>,
    val genres: List<String>,
    val badges: String,
    val isAdult: Boolean,
    val contentsState: String,
    val viewedAt: Long,
    val updatedAt: Long

)
