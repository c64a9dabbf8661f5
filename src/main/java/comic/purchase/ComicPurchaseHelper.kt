/*
 * Gathers display and selection helpers for the comic purchase screen: rating labels, artist
 * credits, genre names, image URLs and the choice of which episode to open. Artist formatting
 * reads the current locale from the injected preferences on each call. Image URLs are built
 * against the server environment's ccdnUrl. The class also serves as a KeyFormatter, so formatKey
 * is how other code builds comic image keys through it.
 */
package comic.purchase

import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.episode.state.EmptyState
import app.episode.state.EpisodeState
import app.episode.state.FirstEpisode
import app.episode.state.NextEpisode
import app.episode.state.ResumeEpisode
import image.ImageRequestBuilder
import image.ImageScaleType
import com.lorvarix.api.comics.model.ComicRating
import com.lorvarix.api.common.enums.RoleType
import app.genre.GenreStatePredicates
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Artist
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import java.util.Locale

class ComicPurchaseHelper(
    val locale: LocalePreferences,
    private val lorvarixServer: ServerEnvironment
) : KeyFormatter {
    /**
     * Only Korean output depends on the rating code. Japanese and other locales pick the 19 label
     * when special is set and the none label otherwise, so rating "15" with Locale.JAPAN and
     * special false gives NONE.ja.
     */
    fun getRatingLabel(locale: Locale, rating: String, special: Boolean): String {
        val labels = when(rating) {
            "1" -> ComicRating.RATING_1
            "12" -> ComicRating.RATING_12
            "15" -> ComicRating.RATING_15
            "19" -> ComicRating.RATING_19
            "99" -> ComicRating.RATING_99
            else -> ComicRating.NONE
        }
        // Locales are matched by equality, so a language-only locale without a country falls
        // through to the English branch.
        return when(locale) {
            Locale.KOREA -> labels.ko
            Locale.JAPAN -> if(special) ComicRating.RATING_19.ja
            else ComicRating.NONE.ja
            else -> if(special) ComicRating.RATING_19.en
            else ComicRating.NONE.en
        }
    }

    /**
     * The artists' "role : name" labels joined with " / ", as the episode list shows them; an
     * unknown role is labelled as WRITER.
     */
    fun getArtistsString(artists: List<Artist>): String {
        // Maps each role key to its RoleType so ArtistRoleLocaleLabel can resolve artists' role
        // strings; the map is rebuilt on every call.
        val roles = RoleType.values().map { it.key to it }.toMap()
        return artists.asSequence()
            .filter { GenreStatePredicates.hasPurchaseEpisode(it) }
            .joinToString(separator = " / ", transform = ArtistRoleLocaleLabel(roles, locale.locale))
    }

    fun findPurchaseTarget(episodes: List<Episode>, lastView: ComicPreferences?): EpisodeState = when {
        episodes.isNotEmpty() -> {
            // This is -1 when no episode id matches, which includes a null lastView.
            val index = episodes.indexOfFirst { it.id.toString() == lastView?.lastViewedEpisodeId }
            val lastViewEpisodeId = lastView?.lastViewedEpisodeId
            // With ids 1, 2 and 3 and last viewed "2", episode 3 becomes NextEpisode unless its
            // display type is "n", in which case episode 2 is resumed. With last viewed "3",
            // episode 3 is resumed.
            when {
                // A null or empty last-viewed id starts from the first episode.
                lastViewEpisodeId.isNullOrEmpty() -> FirstEpisode(episodes.first())
                // first episode after the last viewed one whose display type is not "n"
                index + 1 < episodes.size -> episodes.filterIndexed { i, _ -> i >= index + 1 }
                    .firstOrNull { it.display?.type != "n" }
                    ?.let(::NextEpisode)
                    ?: ResumeEpisode(episodes[index])
                else -> ResumeEpisode(episodes[index])
            }
        }
        else -> EmptyState
    }

    /**
     * No episode id is passed, so the path addresses the comic itself at the requested width.
     */
    override fun formatKey(id: String, width: Long, imageType: ImageScaleType): String {
        return ImageRequestBuilder(2).run {
            setBase(lorvarixServer.ccdnUrl)
            appendPath(ContentType.COMIC, id, null, width, imageType)
            build()
        }
    }

    /**
     * This uses the same request shape as formatKey, with the episode id added to the path.
     */
    fun buildEpisodeImageUrl(comicId: String, episodeId: String, episodeWidth: Long, imageType: ImageScaleType): String {
        return ImageRequestBuilder(2).run {
            setBase(lorvarixServer.ccdnUrl)
            appendPath(ContentType.COMIC, comicId, episodeId, episodeWidth, ImageScaleType.COVER)
            build()
        }
    }

    /**
     * Names come out in the order of the genres list, not genreIds, and ids with no matching genre
     * are dropped. For example, ids [b, a] over genres A(a), B(b) give "A, B".
     */
    fun joinGenreNames(genres: List<Genre>, genreIds: List<String>): String =
        genres.filter { genreIds.contains(it.id) }.map(Genre::label).joinToString(", ")
}
