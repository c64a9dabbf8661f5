package app.viewer

import app.userdata.SyncViewModel
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

/**
 * Kind 0 keeps episodes whose expiration is unset or later than [value];
 * any other kind publishes tick progress paired with [value].
 */
class EpisodeFilterFunction(
    private val target: Any,
    private val value: Long,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val episode = o as Episode
                val expiration = (target as ComicViewerViewModel).getExpiryTime(episode)
                // An expiration of 0 means none is set, so the episode is kept whatever value is.
                return expiration == 0L || expiration > value
            }
            else -> {
                val tick = o as Long
                // Ticks 0 to 9 map to 0 to 90 percent, so tick 4 gives 40. Ticks of 10 or more
                // publish nothing.
                if (tick < 10) {
                    val progressValue = (tick * 100 / 10).coerceAtMost(100)
                    (target as SyncViewModel).progress.value = Pair(progressValue.toInt(), value)
                }
                return Unit
            }
        }
    }
}
