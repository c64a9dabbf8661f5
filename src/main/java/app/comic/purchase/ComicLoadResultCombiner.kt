/*
 * Casts the three untyped values to their types and packs them, in that order, into one
 * ComicLoadResult.
 */
package app.comic.purchase

import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import loading.ComicLoadResult

/**
 * The combine transform of ComicLoader: the three loaded values as one ComicLoadResult.
 */
class ComicLoadResultCombiner(private val viewModel: ComicEpisodesViewModel) {
    /**
     * Only preferences may be null; a null or non-List genres value, or a null response, makes a
     * cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(genres: Any?, comicAndEpisodes: Any?, preferences: Any?): ComicLoadResult =
        ComicLoadResult(genres as List<Genre>, comicAndEpisodes as ComicAndEpisodesResponse, preferences as ComicPreferences?)
}
