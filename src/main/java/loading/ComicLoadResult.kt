package loading

import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse

/**
 * One combined load of a comic's screen: the genre list, the comic with its episodes, and the
 * user's preferences for the comic (null for a guest or when none are stored).
 */
data class ComicLoadResult(
    val genres: List<Genre>,
    val comicAndEpisodes: ComicAndEpisodesResponse,
    val preferences: ComicPreferences?
)
