/*
 * Groups ranked comics into realtime, new, event and annual lists, each empty by default, and
 * gives Gson type adapters for the set and its nested types. After parsing, setGenre fills in each
 * comic's genre text from a list of Genre entries, matching on the comic's first genre id. The
 * annual group also carries its ranking year.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RankingSetAnnualTypeAdapter
import com.lorvarix.api.adapter.RankingSetComicsTypeAdapter
import com.lorvarix.api.adapter.RankingSetTypeAdapter
import com.lorvarix.library.data.core.genre.Genre

data class RankingSet(
        val realtime: Comics = Comics(),
        val new: Comics = Comics(),
        val event: Comics = Comics(),
        val annual: Annual = Annual()) {

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T = RankingSetTypeAdapter(gson) as T
    }

    /**
     * Runs the same lookup over all four lists; the comics are changed in place, so the lists must
     * already be filled.
     */
    fun setGenre(genres: List<Genre>) {
        setGenre(genres, realtime.comics)
        setGenre(genres, new.comics)
        setGenre(genres, event.comics)
        setGenre(genres, annual.comics)
    }

    // Sets each comic's genre to the matching genre's name, or "" when none matches.
    private fun setGenre(genres: List<Genre>, comics: List<RankingComic>) {
        comics.forEach { comic ->
            genres.find { it.id == comic.genres.firstOrNull() }?.label.let {
                comic.genre = it ?: ""
            }
        }
    }

    data class Comics(val comics: List<RankingComic> = emptyList()) {
        companion object {
            inline fun <reified T> typeAdapter(gson: Gson): T = RankingSetComicsTypeAdapter(gson) as T
        }
    }

    data class Annual(val comics: List<RankingComic> = emptyList(),
                      val rankYear: Int = -1) {
        companion object {
            inline fun <reified T> typeAdapter(gson: Gson): T = RankingSetAnnualTypeAdapter(gson) as T
        }
    }
}
