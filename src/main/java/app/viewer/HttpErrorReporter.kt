/*
 * Wraps a downstream collector and checks access with HttpError.checkResource before forwarding
 * each value. The check uses the comic's adult flag, whether the auth token is a client token, and
 * the user's adult status.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class HttpErrorReporter(
    private val downstream: FlowCollector<Any?>,
    private val response: ComicAndEpisodesResponse,
    private val repository: ComicViewerViewModel,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Variant 0 forwards episode lists, any other variant forwards single episodes
        when (variant) {
            0 -> {
                // A value that is not a List throws ClassCastException here, so the variant must
                // match what upstream emits.
                val episodes = value as List<*>
                val isAdult = response.comic.isAdult
                val isClient = repository.userViewModel.authToken.isClient
                val isUserAdult = repository.userViewModel.isAdult()
                // The token and user status are read again for each value, so a change between
                // emissions is seen; if checkResource throws, the value is not forwarded.
                HttpError.checkResource(isAdult, isClient, isUserAdult)
                downstream.emit(episodes)
            }
            else -> {
                // With any variant other than 0, a non-Episode value fails this cast before the
                // check runs.
                val episode = value as Episode
                val isAdult = response.comic.isAdult
                val isClient = repository.userViewModel.authToken.isClient
                val isUserAdult = repository.userViewModel.isAdult()
                HttpError.checkResource(isAdult, isClient, isUserAdult)
                downstream.emit(episode)
            }
        }
    }
}
