/*
 * Holds a user's per-comic preference state as Gson parses it; every field is nullable, so any
 * absent JSON key arrives as null.
 */
package com.lorvarix.library.data.remote.comic.preference.model

import com.google.gson.annotations.SerializedName

data class ComicPreferencesResponse(
    @SerializedName("subscribed") val subscribed: Boolean?,
    @SerializedName("notification") val notification: Boolean?,
    @SerializedName("purchased") val purchased: List<String>?,
    @SerializedName("latestViewedEpisode") val latestViewedEpisode: String?,
    @SerializedName("history") val history: List<String>?,
    @SerializedName("preferred") val preferred: String?
)
