/*
 * A function object that maps each ranking comic artist to its name string.
 */
package app.ranking7

import com.lorvarix.library.data.core.comic.RankingComic

object RankingComicArtistMapper: (RankingComic.RankingComicArtist)->String{

    override operator fun invoke(artist: RankingComic.RankingComicArtist): String {
        return artist.name
    }
}
