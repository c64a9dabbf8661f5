/*
 * Author entry of a recents item, with a required name and an optional role.
 */
package com.lorvarix.library.data.remote.comic.recent.model

import com.google.gson.annotations.SerializedName

data class RecentsAuthor(
    @SerializedName("name") val name: String,
    @SerializedName("role") val role: String?
)
