package comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

// mode 0 tests an episode against the excluded ids, any other mode pairs a list with them
class EpisodeExclusionFilter(
    private val excludedIds: List<*>,
    private val mode: Int
) : (Any) -> Any {
    /**
     * The casts throw ClassCastException if param does not match the mode.
     */
    override fun invoke(param: Any): Any = when (mode) {
        // Ids are compared as strings, so excludedIds must hold string ids for a match.
        0 -> !excludedIds.contains((param as Episode).id.toString())
        else -> Pair(param as List<*>, excludedIds)
    }
}
