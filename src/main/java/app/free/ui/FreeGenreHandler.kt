/*
 * Reacts to genre data for FreeGenresFragment, with its behavior chosen by the type code given at
 * construction. Type 0 receives the whole genre list, shows the list, fills the adapter and
 * selects one genre. Type 1 passes a chosen filter item's genre to the home ViewModel. Any other
 * code sends a tab-click analytics event for the item's genre.
 */
package app.free.ui

import analytics.AnalyticsEvents
import android.view.View
import app.listitem.TabItem
import app.tracking.events.TabClickItem
import app.ui.components.FilterItem
import com.lorvarix.library.data.core.genre.Genre
import app.free.ui.GenreModel as GenreTabData

class FreeGenreHandler(private val owner: FreeGenresFragment, private val type: Int) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {
            TYPE_ALL -> {
                // Only the List type is checked at run time; each element is cast to Genre when it
                // is read.
                val genreList = data as List<Genre>
                val binding = owner.binding
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.container?.visibility = View.GONE

                // Falls back to the first genre when the current tab has no match.
                val selected = genreList.find { genre ->
                    genre.id == owner.filterViewModel.tabInput.value
                } ?: genreList.firstOrNull()
                // An empty list leaves selected null, so only the visibility swap above takes
                // effect. Example: tabInput 5 with ids [3, 5, 7] selects index 1, while tabInput 9
                // falls back to index 0.
                selected?.let {
                    val adapter = owner.adapter
                    adapter?.items = ArrayList(genreList.map { genre ->
                        GenreTabData(genre.label, genre)
                    })

                    adapter?.selectedItem = GenreTabData(selected.label, selected)

                    owner.binding?.recyclerView?.selectPosition(
                        genreList.indexOf(
                            selected
                        )
                    )
                }
            }
            TYPE_SELECT -> {
                (data as FilterItem).handleGenreItem()
            }
            else -> {
                (data as FilterItem).handleGenreItem()
            }
        }
    }

    private fun FilterItem.handleGenreItem() {
        when (type) {
            TYPE_SELECT -> {
                owner.homeViewModel.value.selectGenre(genre)
            }
            else -> {
                // The event is sent only while the fragment is attached to a context.
                if (owner.context != null) {
                    AnalyticsEvents.send(
                        TabClickItem.ClickTab,
                        TabItem(genre.id)
                    )
                }
            }
        }
    }

    private inline val FilterItem.genre: Genre
        get() = this.data as Genre

    companion object {
        private const val TYPE_ALL = 0
        private const val TYPE_SELECT = 1
    }
}
