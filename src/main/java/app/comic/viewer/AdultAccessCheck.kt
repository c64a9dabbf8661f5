package app.comic.viewer

import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.data.remote.response.error.HttpError
import java.lang.IllegalStateException

class AdultAccessCheck(
    private val episode: BaseEpisode<*>,
    private val adultOnly: OpenEpisodeState,
    private val vm: ComicViewModel2
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when {
            // A closed state fails at once, before any adult check runs.
            adultOnly.closed -> throw IllegalStateException()
            else -> {
                // Adult checks apply only to episodes not open to the public at the current time.
                if (!episode.isOpenedForPublic(System.currentTimeMillis())) {
                    val comicIsAdult = vm.currentExtra.getComicIsAdult()
                    val userState = vm.userViewModel.sessionState.isAdult()
                    val isAdult = vm.userViewModel.isAdult()
                    HttpError.checkAdultResource(comicIsAdult, userState, isAdult)
                }
            }
        }
        // Reached only if no check above threw; true signals a pass.
        val value = true
        collector.emit(value)
    }
}
