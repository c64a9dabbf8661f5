/*
 * Bundles many small functions behind one (Any?) -> Any class whose behaviour is picked by an
 * integer kind, with one shared instance per kind from 0 to 29 in the companion. invoke routes by
 * kind: 0 to 2 test an Episode, 8 and 9 convert milliseconds, 10 returns its input, 26 checks a
 * Triple, and every other kind tests a CoroutineState. Each input must have the type its kind
 * expects, or the cast throws ClassCastException.
 */
package app.viewer

import androidx.lifecycle.LiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import java.util.concurrent.TimeUnit

/**
 * Shared predicates and mappers over episodes, coroutine states and time values, selected by [kind].
 */
class EpisodePredicate(private val kind: Int) : (Any?) -> Any {

    /**
     * Kinds listed first match only Start; 13 and 18 match Start and Error alike; every remaining
     * kind matches only Success.
     */
    fun testState(state: CoroutineState): Boolean = when (kind) {
        3, 4, 5, 6, 7, 12, 15, 17, 20, 21, 23, 25, 28 -> state is CoroutineState.Start
        13, 18 -> state !is CoroutineState.Success
        else -> state is CoroutineState.Success
    }

    /**
     * Kinds 0 and 1 keep an episode with no properties; kinds other than 0 and 1 keep any
     * non-negative seq.
     */
    fun testEpisode(episode: Episode): Boolean = when (kind) {
        0 -> {
            val properties = episode.properties
            properties == null || !properties.isExpired
        }
        1 -> {
            val properties = episode.properties
            properties == null || !properties.isNotForSale
        }
        else -> episode.seq >= 0
    }

    /**
     * For kind 8, DAYS.convert truncates, so 129,600,000 ms (1.5 days) gives 1 + 1 = 2.
     */
    override fun invoke(o: Any?): Any = when (kind) {
        0, 1, 2 -> testEpisode(o as Episode)
        // Milliseconds to a day count, counting the current day
        8 -> (TimeUnit.DAYS.convert(o as Long, TimeUnit.MILLISECONDS) + 1L).toInt()
        // Milliseconds to (hours, minutes, seconds)
        9 -> {
            val millis = o as Long
            // Example: 3,723,000 ms is 3723 s, giving (1, 2, 3); hours do not wrap at 24, so
            // 90,000,000 ms gives 25 hours.
            val hours = (millis / 1000L / 3600L).toInt()
            val minutes = (millis / 1000L % 3600L / 60L).toInt()
            val seconds = (millis / 1000L % 60L).toInt()
            Triple(hours, minutes, seconds)
        }
        // Returns the same object; the cast only checks that it is a LiveData.
        10 -> o as LiveData<*>
        // True when the Triple's third element is an empty list.
        26 -> ((o as Triple<*, *, *>).third as List<*>).isEmpty()
        else -> testState(o as CoroutineState)
    }

    /**
     * Each instance holds only its kind, so one instance per kind serves every caller.
     */
    companion object {
        @JvmField val IS_NOT_HIDDEN = EpisodePredicate(0)
        @JvmField val IS_NOT_LOCKED = EpisodePredicate(1)
        @JvmField val HAS_ORDER = EpisodePredicate(2)
        @JvmField val IS_START = EpisodePredicate(3)
        @JvmField val IS_START_2 = EpisodePredicate(4)
        @JvmField val IS_START_3 = EpisodePredicate(5)
        @JvmField val IS_START_4 = EpisodePredicate(6)
        @JvmField val IS_START_5 = EpisodePredicate(7)
        @JvmField val DAYS_UNTIL = EpisodePredicate(8)
        @JvmField val HOURS_MINUTES_SECONDS = EpisodePredicate(9)
        @JvmField val IDENTITY = EpisodePredicate(10)
        @JvmField val IS_SUCCESS = EpisodePredicate(11)
        @JvmField val IS_START_6 = EpisodePredicate(12)
        @JvmField val IS_NOT_SUCCESS = EpisodePredicate(13)
        @JvmField val IS_SUCCESS_2 = EpisodePredicate(14)
        @JvmField val IS_START_7 = EpisodePredicate(15)
        @JvmField val IS_SUCCESS_3 = EpisodePredicate(16)
        @JvmField val IS_START_8 = EpisodePredicate(17)
        @JvmField val IS_NOT_SUCCESS_2 = EpisodePredicate(18)
        @JvmField val IS_SUCCESS_4 = EpisodePredicate(19)
        @JvmField val IS_START_9 = EpisodePredicate(20)
        @JvmField val IS_START_10 = EpisodePredicate(21)
        @JvmField val IS_SUCCESS_5 = EpisodePredicate(22)
        @JvmField val IS_START_11 = EpisodePredicate(23)
        @JvmField val IS_SUCCESS_6 = EpisodePredicate(24)
        @JvmField val IS_START_12 = EpisodePredicate(25)
        @JvmField val IS_THIRD_EMPTY = EpisodePredicate(26)
        @JvmField val IS_SUCCESS_7 = EpisodePredicate(27)
        @JvmField val IS_START_13 = EpisodePredicate(28)
        @JvmField val IS_SUCCESS_8 = EpisodePredicate(29)
    }
}
