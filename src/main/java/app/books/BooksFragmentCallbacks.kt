/*
 * Routes the fragment's observer and click events to an action chosen by kind, and casts each
 * argument to the type that event carries. Kind 0 logs a comic click with a genre-based label and
 * opens that comic's episode list. Kind 1 reacts to genre changes, kinds 2 and 3 handle filter
 * selection and tab analytics, kind 4 tracks sort toggles, and any other kind drives the refresh
 * spinner.
 */
package app.books

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

import app.ui.components.FilterItem
import analytics.AnalyticsEvents
import app.tracking.events.TabClickKind
import app.listitem.ButtonTextItem
import app.listitem.TabTitleItem

class BooksFragmentCallbacks(val fragment: BooksFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (it as Comic).apply {
                val tab = BooksFragment.DEFAULT_TAB
                // The label suffix is the selected genre's id, or _all when no genre is set; for
                // example, genre id 12 gives comic_updated.12.
                val prefix = (fragment.viewModel.scrollPosition.value as Genre?)?.id ?: "_all"
                fragment.pagingConfig.logEvent(title, "comic_updated.$prefix")
                fragment.context?.run {
                    fragment.startActivity(EpisodeListActivity.args.createIntent(this, alias))
                }
            }
            1 -> (it as Genre?)?.run {
                val tab = BooksFragment.DEFAULT_TAB
                if (fragment.viewModel.sortState.value == null) {
                    fragment.viewModel.refresh()
                } else {
                    fragment.viewModel.setAdultFilter(false)
                }
            }
            2 -> onGenreSelected(it as FilterItem)
            3 -> onGenreSelected(it as FilterItem)
            4 -> (it as Boolean?)?.run {
                // The tracked button label depends only on the flag; a null value skips the whole
                // block.
                val adult = when (this) {
                    true -> "최신작품"
                    false -> "신규작품"
                }
                fragment.context.run {
                    AnalyticsEvents.trackUpdateEvent(TabClickKind.Click, ButtonTextItem(adult))
                }
                fragment.viewModel.setAdultFilter(false)
            }
            else -> (it as Boolean?).let { flag ->
                fragment.binding?.refreshLayout?.run {
                    // A null flag throws NullPointerException through !!, so this source must emit
                    // only non-null values.
                    isRefreshing = flag!!
                }
            }
        }
    }

    /**
     * Kind 2 applies the chosen genre to the view model. Kind 3 only records a tab-click analytics
     * event with the genre id, and yields null if the fragment has no context.
     */
    private fun onGenreSelected(it: FilterItem) = when (kind) {
        2 -> {
            val tab = BooksFragment.DEFAULT_TAB
            fragment.viewModel.setGenre(it.data as Genre)
        }
        else -> fragment.context?.run {
            val category = (it.data as Genre).id
            AnalyticsEvents.trackUpdateEvent(TabClickKind.ClickTab, TabTitleItem(category))
        }
    }
}
