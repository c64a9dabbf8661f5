/*
 * Handles a newly chosen ranking type for a RankingFragment. It sets the toolbar keyword, then
 * fetches that type's rankings with the matching entry of the current ranking set.
 */
package app.home.order

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.core.ranking.RankingType

class RankingTypeCallback(
    private val fragment: RankingFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        (value as RankingType).let { type ->
            fragment.run {
                // The keyword is set even when no fetch follows.
                toolbarViewModel.setKeyword(type)

                (toolbarViewModel.genre().value as Genre?)?.let { toolbarGenre ->
                    (rankingViewModel.rankingSet().value as RankingSet?)?.let { rankingSet ->
                        when (type) {
                            // A fetch needs both a current genre and a ranking set. If either is
                            // null, or the type is none of these three, nothing is fetched.
                            RankingType.Realtime -> rankingViewModel.fetch(toolbarGenre, type, rankingSet.realtime.value)
                            RankingType.New -> rankingViewModel.fetch(toolbarGenre, type, rankingSet.newest.value)
                            RankingType.Event -> rankingViewModel.fetch(toolbarGenre, type, rankingSet.event.value)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

}
