/*
 * Data model for a ranked comic with its artists, genres, badges, freed episode count and update
 * time. Both ranks are -1 unless the caller passes them.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RankingComicTypeAdapter

data class RankingComic(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<Identity>,
    val genres: List<String>,
    val badges: String,
    val freedEpisodeSize: Int,
    val currentRank: Int = -1,
    val previousRank: Int = -1,
    val updatedAt: Long) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts empty.
     */
    var genre: String = ""

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return RankingComicTypeAdapter(gson) as T
        }
    }
}
