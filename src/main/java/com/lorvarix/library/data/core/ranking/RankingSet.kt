/*
 * Groups five lists of ranking comics, the annual one with its rank year, and sets each comic's
 * genre label from a supplied genre list.
 */
package com.lorvarix.library.data.core.ranking

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.genre.Genre

data class RankingSet(
        val realtime: Comics,
        val new: Comics,
        val event: Comics,
        val printed: Comics,
        val annual: Annual) {

    data class Comics(val comics: List<RankingComic>)

    data class Annual(
            val comics: List<RankingComic>,
            val rankYear: Int)

    /**
     * Mutates the comic objects in place, so every list shares the labels set here.
     */
    fun applyGenres(genres: List<Genre>) {
        assignGenreNames(genres, realtime.comics)
        assignGenreNames(genres, new.comics)
        assignGenreNames(genres, event.comics)
        assignGenreNames(genres, printed.comics)
        assignGenreNames(genres, annual.comics)
    }

    companion object {

        @JvmStatic
        fun assignGenreNames(genres: List<Genre>, comics: List<RankingComic>) {
            comics.forEach { comic ->
                comic.genre = genres.firstOrNull {
                    // Only the comic's first genre id is matched, so a comic with no genres or no
                    // matching genre gets an empty label.
                    it.id == comic.genres.firstOrNull()
                }.let { it?.label ?: "" }
            }
        }
    }
}
