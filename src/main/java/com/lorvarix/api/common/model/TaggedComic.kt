/*
 * Holds one comic entry for a listing: identity, artists, genres, episode count, state, rank and
 * update time. It gets its Gson adapter through the companion's `typeAdapter`.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.TaggedComicTypeAdapter

data class TaggedComic(
        val id: String,
        val alias: String,
        val title: String,
        val artists: List<Identity>,
        val genres: List<String>,
        val badges: String,
        val freedEpisodeSize: Int,
        val contentsState: String,
        val currentRank: Int = -1,
        val updatedAt: Long
) {

    companion object {
        /**
         * The cast is unchecked, so `T` must be a type that `TaggedComicTypeAdapter` actually is,
         * such as the adapter type Gson asks for.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = TaggedComicTypeAdapter(gson) as T
    }

}
