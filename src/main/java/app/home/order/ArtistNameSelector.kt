/*
 * Function object that maps a ranking comic artist to its nullable name.
 */
package app.home.order

import com.lorvarix.library.data.core.comic.RankingComic

object ArtistNameSelector : (RankingComic.RankingComicArtist) -> String? {
    override fun invoke(value: RankingComic.RankingComicArtist): String? = value.name
}
