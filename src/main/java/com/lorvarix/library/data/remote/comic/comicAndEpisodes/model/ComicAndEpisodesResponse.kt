/*
 * Pairs one comic with its episodes; Gson reads the comic from the JSON key "content".
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

import com.google.gson.annotations.SerializedName

data class ComicAndEpisodesResponse(
    @SerializedName("content") val comic: Comic,
    val episodes: List<Episode>
)
