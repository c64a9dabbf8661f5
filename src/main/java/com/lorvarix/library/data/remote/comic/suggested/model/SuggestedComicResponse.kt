/*
 * Holds the suggestion list read from the JSON key "relations", which stays null when that key is
 * absent.
 */
package com.lorvarix.library.data.remote.comic.suggested.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.library.data.core.comic.SuggestedComic

data class SuggestedComicResponse(
    @SerializedName("relations")
    val data: List<SuggestedComic>? = null
)
