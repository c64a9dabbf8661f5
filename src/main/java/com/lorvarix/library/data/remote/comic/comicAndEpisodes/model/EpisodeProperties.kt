package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

import com.google.gson.annotations.SerializedName

/** The flags of an episode in the comic-and-episodes response. */
data class EpisodeProperties(
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("notForSale")
    val isNotForSale: Boolean,
    @SerializedName("hasBgm")
    val hasBgm: Boolean = false,
    @SerializedName("hasSide")
    val hasSide: Boolean = false
)
