/*
 * Gates entry to an episode as a flow body. A locked navigation throws at once. An episode not yet
 * open to the public at the current time goes through HttpError.checkAdultResource with the
 * comic's adult flag, the token's client state and the user's adult state. Otherwise, or once that
 * check returns, true is emitted.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.data.remote.response.error.HttpError
import java.lang.IllegalStateException

class AdultAccessCheck(
    private val episode: BaseEpisode<*>,
    private val adultOnly: ComicViewerNavigation,
    private val vm: ComicViewModelImpl
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    /** The form EpisodeFlowLambda builds: the trailing continuation is unused. */
    constructor(episode: BaseEpisode<*>, adultOnly: ComicViewerNavigation, vm: ComicViewModelImpl, continuation: Any?) : this(episode, adultOnly, vm)

    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when {
            // A locked move fails at once, before any adult check runs.
            adultOnly.locked -> throw IllegalStateException()
            else -> {
                // The clock is read on each run, so the same instance may skip or run the check
                // depending on when it is collected.
                if (!episode.isOpenedForPublic(System.currentTimeMillis())) {
                    val comicIsAdult = vm.currentExtra.comicIsAdult
                    val userState = vm.userViewModel.getAuthToken().isClient
                    val isAdult = vm.userViewModel.isAdult()
                    HttpError.checkAdultResource(comicIsAdult, userState, isAdult)
                }
            }
        }
        // Reached only when nothing above threw.
        val value = true
        collector.emit(value)
    }
}
