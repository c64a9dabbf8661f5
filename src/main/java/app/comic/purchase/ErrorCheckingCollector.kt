/*
 * Forwards each upstream value to a downstream collector only after the comic passes a resource
 * check, so a failed check throws out of emit and the value never arrives.
 */
package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks whether the comic may be shown to the current user before passing
 * each value on; mode 0 handles episode lists, any other mode single episodes.
 */
class ErrorCheckingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val response: ComicAndEpisodesResponse,
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val mode: Int
) : FlowCollector<Any?>  {
    /**
     * Passes the comic's adult flag, whether the token is a client token, and the session state.
     * The return value is ignored, so only a thrown error stops the value.
     */
    private fun errorChecker()  {
        response.comic.run {
            HttpError.checkResource(
                isAdult,
                viewModel.userViewModel.authToken.isClient,
                viewModel.userViewModel.isSessionActive()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value of the wrong shape for the mode throws ClassCastException before the check runs.
        when (mode) {
            0 -> {
                val episodes = value as List<*>
                errorChecker()
                downstream.emit(episodes as T)
            }
            else -> {
                val episode = value as Episode
                errorChecker()
                downstream.emit(episode as T)
            }
        }
    }
}
