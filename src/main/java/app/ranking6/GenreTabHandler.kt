/*
 * Acts as one callback for the genre tab strip. The type fixed at construction decides whether a
 * call selects a genre, logs a tab click, or sets the ranking view model's loading flag.
 */
package app.ranking6

import analytics.AnalyticsEvents
import com.lorvarix.library.data.core.genre.Genre
import app.listitem.TabGenreItem
import app.ui.components.FilterItem
import app.screen.RefererKey
import app.tracking.events.TabClickTarget

class GenreTabHandler(
    private val owner: RankingGenresFragment,
    private val type: Int,
) : (Any?) -> Unit {

    // type 0 selects the genre, 1 tracks the tab click, any other updates the genre state
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // For types 0 and 1 the value must be a FilterItem that carries a Genre, or these
                // casts throw.
                val item = value as FilterItem
                owner.rankingViewModel.selectGenre(item.data as Genre)
            }
            1 -> {
                val item = value as FilterItem
                // The click is logged only while the fragment is attached.
                if (owner.context != null) {
                    val genre = (item.data as Genre).id
                    AnalyticsEvents.trackLinkEvent(RefererKey(null), TabClickTarget.ClickTab, TabGenreItem(genre))
                }
            }
            else -> owner.rankingViewModel.setLoading(value as Boolean)
        }
    }
}
