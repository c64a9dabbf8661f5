/*
 * One recently viewed comic as the recents endpoint returns it, with non-null Kotlin types
 * everywhere, though Gson can still leave a field null if its key is missing.
 */
package com.lorvarix.library.data.remote.comic.recent.model

import com.google.gson.annotations.SerializedName

data class RecentsInventoryComic(
    @SerializedName("id") val idLorvarixObject: Long,
    @SerializedName("alias") val alias: String,
    @SerializedName("title") val title: String,
    @SerializedName("identities") val identities: List<RecentsAuthor>,
    @SerializedName("genres") val genres: List<String>,
    @SerializedName("badges") val badges: String,
    @SerializedName("isAdult") val isAdult: Boolean,
    @SerializedName("contentsState") val contentsState: String,
    @SerializedName("viewedAt") val viewedAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long
)
