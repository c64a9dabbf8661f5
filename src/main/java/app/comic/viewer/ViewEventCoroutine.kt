/*
 * Takes a pair of Comic and BaseEpisode and records a view event for them with the current time.
 * The time is read when invokeSuspend runs, not when the object is created. Either cast throws
 * ClassCastException if the pair holds other types.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ViewEventCoroutine(
    val viewModel: ComicViewModelImpl
) {
    suspend fun invokeSuspend(pair: Pair<*, *>): Any {
        val comic = pair.first as Comic
        val episode = pair.second as BaseEpisode<*>
        val currentTimestamp = System.currentTimeMillis()
        return app.episode.access.ViewEventRecorder.record(
            currentTimestamp,
            comic,
            episode
        )
    }
}
