package app.viewer

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse

/**
 * What the episode list is built from: the genres, the comic with its episodes, the comic's free
 * timer, the user's preferences for the comic and the user's free timers of its episodes.
 */
data class ComicEpisodesResult(
    val genres: List<Genre>,
    val response: ComicAndEpisodesResponse,
    val freeTimer: ComicFreeTimer?,
    val preferences: ComicPreferences?,
    val userFreeTimers: List<UserFreeTimer>?,
)
