package app.actions

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda over a single value; [kind] selects what it does.
 * Kind 11 compares an [Episode] id.
 */
class UserAttributeLambda(
    @JvmField val key: String?,
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Kind 11 returns a Boolean.
     */
    override fun invoke(o: Any?): Any {
        when (kind) {
            11 -> {
                // The id is compared as a string. Because toString never returns null, a null key
                // always yields true.
                val episode = o as Episode
                // True when the episode's id differs from the stored one
                return key != episode.id.toString()
            }
        }
        return Unit
    }
}
