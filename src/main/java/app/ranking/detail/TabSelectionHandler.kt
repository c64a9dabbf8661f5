/*
 * Handles a tap on a year filter item in the years fragment and does one of two jobs chosen by
 * kind. Kind 0 makes the parent container show the ranking for the chosen year. Any other kind
 * logs an analytics tab click for that year.
 */
package app.ranking.detail

import app.ui.components.FilterItem
import analytics2.AnalyticsLogger
import app.listitem.TabYearItem
import app.tracking.events.TabClickMark
import com.lorvarix.library.data.core.ranking.RankingType

class TabSelectionHandler(
    private val fragment: RankingDetailYearsFragment,
    private val kind: Int
) : (FilterItem) -> Unit {
    override fun invoke(item: FilterItem) {
        when (kind) {
            0 -> {
                // The item's data must be a Number or this cast throws. A Double 3.0 becomes 3.
                val year = (item.data as Number).toInt()
                (fragment.parentFragment as? RankingDetailHost)?.run {
                    // A host that implements RankingDetailHost but is not a
                    // RankingDetailContainerFragment throws ClassCastException here.
                    val container = this as RankingDetailContainerFragment
                    // with brings the container companion's members into scope for the genre and
                    // type lookups.
                    with(RankingDetailContainerFragment) {
                        container.showRanking(
                            container.getGenre(),
                            container.getRankingType(),
                            year
                        )
                    }
                }
            }
            else -> {
                // Logging is skipped when the fragment is detached. The event label is built from
                // the fragment's genre id, the Year type and the tapped year.
                if (fragment.context != null) {
                    val genre = RankingDetailYearsFragment.getGenreId(fragment)
                    val rankingType = RankingType.Year
                    val year = (item.data as Number).toInt()
                    AnalyticsLogger.logActionEvent(
                        "\ub7ad\ud0b9_\uc0c1\uc138_UI",
                        TabClickMark.ClickTab.value,
                        TabYearItem(genre, rankingType, year).label
                    )
                }
            }
        }
    }
}
